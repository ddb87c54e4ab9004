#!/usr/bin/env python3
"""A stand-in for the app's API servers (www.sportsapp.example, www.app-service.example, www.sportsclub.example,
www.league-app.example, www.sample.example and any other host the app asks), which can't be had: a small HTTP server
on this machine that answers each request from a data folder that its user gives.

  stubs/api-server/api_server.py DATA_DIR [PORT]      (PORT 0 or none: any free port)

The app reaches it through its host setting (the system property dbl.play.apiServer), which keeps the host a request
was meant for in its Host header. A request `METHOD https://HOST/PATH?QUERY` is answered from the folder
DATA_DIR/HOST/METHOD with one of these files, the first that stands:
  PATH?QUERY.STATUS.json, PATH?QUERY.json   for the requests whose query holds each of QUERY's parameters (such as
                                            `news?p=2.json`, a list's second page; the one that names most wins)
  PATH.STATUS.json, PATH.json               for any query
A file with a STATUS (three digits, such as `token.422.json`) answers with that status, the others with 200; where the
folder has none, 404. It prints each request it gets, with its body, and which file answered it. Its first line is
`listening on URL`.
"""
import http.server, os, re, sys, threading
from urllib.parse import parse_qsl

DATA = os.path.abspath(sys.argv[1])
PRINTING = threading.Lock()


def answer_file(folder, name, query):
    """The file of the folder that answers NAME with QUERY, and its status; (None, 404) where none does."""
    asked = parse_qsl(query, keep_blank_values=True)
    best = None
    for file in os.listdir(folder) if os.path.isdir(folder) else []:
        m = re.fullmatch(re.escape(name) + r'(?:\?(.*?))?(?:\.(\d{3}))?\.json', file)
        given = parse_qsl(m.group(1) or '', keep_blank_values=True) if m else None
        if m and all(p in asked for p in given):
            rank = (len(given), m.group(2) is not None)
            if best is None or rank > best[0]:
                best = (rank, os.path.join(folder, file), int(m.group(2) or 200))
    return (best[1], best[2]) if best else (None, 404)


class Handler(http.server.BaseHTTPRequestHandler):
    def answer(self):
        host = (self.headers.get('Host') or 'localhost').split(':')[0]
        path, _, query = self.path.partition('?')
        path = path.strip('/') or 'index'
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        folder = os.path.normpath(os.path.join(DATA, host, self.command, os.path.dirname(path)))
        file, status = answer_file(folder, os.path.basename(path), query) if folder.startswith(DATA + os.sep) else (None, 404)
        line = f'{self.command} {host}{self.path} -> {os.path.relpath(file, DATA) if file else 404}\n'
        with PRINTING:  # one request's lines together
            print(line + ('  body: ' + body.decode('utf-8', 'replace') + '\n' if body else ''), end='', flush=True)
        reply = open(file, 'rb').read() if file else b'{"message":"not found"}'
        self.send_response(status)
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
