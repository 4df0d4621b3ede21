#!/usr/bin/env python3
"""Stand-in for the app's server, on this machine: answers POST /web/site/getapps.

    python3 stubs/server/getapps_server.py [URL] [--port 8765]

With URL it answers {"result": true, "url": URL}, without it {"result": false}. Each form it
receives is printed as one JSON line."""
import argparse, json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

args = argparse.ArgumentParser()
args.add_argument("url", nargs="?")
args.add_argument("--port", type=int, default=8765)
args = args.parse_args()


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/web/site/getapps":
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        print("received " + json.dumps(form), flush=True)
        answer = {"result": True, "url": args.url} if args.url else {"result": False}
        data = json.dumps(answer).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *_):
        pass


HTTPServer(("localhost", args.port), Handler).serve_forever()
