#!/usr/bin/env python3
"""Copies the sources that the build compiles into BUILD/src-in: src/main/java and stubs/, less the bring-up list.

  tools/sources.py BUILD LIST
"""
import os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD, LIST = sys.argv[1], sys.argv[2]
left_out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')} if os.path.isfile(LIST) else set()
out = os.path.join(BUILD, 'src-in')
shutil.rmtree(out, ignore_errors=True)
for top in ('src/main/java', 'stubs'):
    for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
        for name in files:
            path = os.path.relpath(os.path.join(dirpath, name), ROOT)
            if name.endswith(('.kt', '.java')) and path not in left_out:
                target = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(os.path.join(ROOT, path), target)
