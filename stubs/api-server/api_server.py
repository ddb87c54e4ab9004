#!/usr/bin/env python3
"""A stand-in for the app's API servers (www.sportsapp.example, www.app-service.example, www.sportsclub.example,
www.league-app.example, www.sample.example and any other host the app asks), which can't be had: a small HTTP server
on this machine that answers each request from a data folder that its user gives.

  stubs/api-server/api_server.py DATA_DIR [PORT]      (PORT 0 or none: any free port)

The app reaches it through its host setting (the system property dbl.play.apiServer), which keeps the host a request
was meant for in its Host header. A request `METHOD https://HOST/PATH?QUERY` is answered with the file
DATA_DIR/HOST/METHOD/PATH.json (the query is not part of the name), status 200; where the folder has nothing, 404.
It prints each request it gets, with its body, and which file answered it. Its first line is `listening on URL`.
"""
import http.server, os, sys, threading

DATA = os.path.abspath(sys.argv[1])
PRINTING = threading.Lock()


class Handler(http.server.BaseHTTPRequestHandler):
    def answer(self):
        host = (self.headers.get('Host') or 'localhost').split(':')[0]
        path = self.path.split('?', 1)[0].strip('/') or 'index'
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        file = os.path.normpath(os.path.join(DATA, host, self.command, path + '.json'))
        found = file.startswith(DATA + os.sep) and os.path.isfile(file)
        line = f'{self.command} {host}{self.path} -> {os.path.relpath(file, DATA) if found else 404}\n'
        with PRINTING:  # one request's lines together
            print(line + ('  body: ' + body.decode('utf-8', 'replace') + '\n' if body else ''), end='', flush=True)
        reply = open(file, 'rb').read() if found else b'{"message":"not found"}'
        self.send_response(200 if found else 404)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = answer

    def log_message(self, *args):
        pass


server = http.server.ThreadingHTTPServer(('127.0.0.1', int(sys.argv[2]) if len(sys.argv) > 2 else 0), Handler)
print(f'listening on http://127.0.0.1:{server.server_port}', flush=True)
server.serve_forever()
