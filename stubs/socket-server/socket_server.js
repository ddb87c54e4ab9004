// A stand-in for the chat's socket server (wss://www.socket.example:6002, a Laravel Echo server), which can't be had:
// a socket.io server (the served package socket.io) on this machine that speaks the Echo protocol as the app's client
// (stubs/U1, Gg, Hg) does, and broadcasts what a data folder holds.
//
//   node stubs/socket-server/socket_server.js DATA_DIR [PORT]      (PORT 0 or none: any free port)
//
// The app reaches it through its socket host setting (the system property dbl.play.socketServer). A client joins a
// channel by emitting `subscribe` {channel, auth} and leaves it by `unsubscribe` {channel}. A client that joins a
// channel gets the events of the file DATA_DIR/socket/CHANNEL.json, a list of {"event": NAME, "data": PAYLOAD}, each
// sent as an Echo server broadcasts it: the event NAME with the channel's name and the PAYLOAD. It prints what each
// client asks and what it sends. Its first line is `listening on URL`.
const fs = require('fs');
const path = require('path');
const http = require('http');
const { Server } = require('socket.io');

const data = path.resolve(process.argv[2]);
const server = http.createServer();
const io = new Server(server);

io.on('connection', (socket) => {
  console.log(`connect ${socket.id}`);
  socket.on('subscribe', ({ channel }) => {
    socket.join(channel);
    const file = path.join(data, 'socket', channel + '.json');
    const found = path.dirname(file) === path.join(data, 'socket') && fs.existsSync(file);
    console.log(`subscribe ${channel} -> ${found ? path.relative(data, file) : 'no events'}`);
    for (const { event, data: payload } of found ? JSON.parse(fs.readFileSync(file, 'utf8')) : []) {
      console.log(`  send ${event} to ${channel}: ${JSON.stringify(payload)}`);
      socket.emit(event, channel, payload);
    }
  });
  socket.on('unsubscribe', ({ channel }) => {
    socket.leave(channel);
    console.log(`unsubscribe ${channel}`);
  });
  socket.on('disconnect', () => console.log(`disconnect ${socket.id}`));
});

server.listen(Number(process.argv[3] || 0), '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${server.address().port}`);
});
