#!/usr/bin/env python3
"""Lists each resource id of the feature modules (package ids 0x79 to 0x7e) that the code writes as a number, with
the kind its caller reads, and whether BUILD's resource apk resolves it to an entry of that kind.

  tools/module-ids.py BUILD [--missing]

The kind of each package's types is read from their callers (inflate: layout, getString: string, findViewById and
bindings: id, setBackgroundResource: drawable, ...) and stands in TYPES; an id whose type is not there is no
resource (0x7da89325 is a hash code). Prints one line an id:
id, kind, the resolved type/name or MISSING or WRONG KIND, the first file:line. Exits 1 when any does not resolve.
"""
import collections, importlib.util, os, re, struct, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TYPES = {0x79: {1: 'anim', 3: 'color', 4: 'dimen', 5: 'drawable', 6: 'id', 7: 'layout', 0xa: 'string'},
         0x7a: {1: 'color', 2: 'drawable', 3: 'id', 4: 'layout', 5: 'string'},
         0x7b: {2: 'drawable', 3: 'id', 4: 'layout', 5: 'string'},
         0x7c: {1: 'color', 2: 'drawable', 3: 'id', 4: 'layout', 5: 'menu', 6: 'string'},
         0x7d: {2: 'drawable', 3: 'id', 4: 'layout'},
         0x7e: {2: 'drawable', 3: 'id', 4: 'layout', 6: 'string'}}


def main():
    build = sys.argv[1]
    uses = collections.defaultdict(list)
    for top, _, files in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in sorted(files):
            path = os.path.join(top, f)
            for n, line in enumerate(open(path, encoding='utf-8', errors='replace'), 1):
                for m in re.finditer(r'(?<![\w.])(0x[0-9a-fA-F]{8}|\d{10})(?![\w.])', line):
                    v = int(m.group(1), 0)
                    if 0x79000000 <= v <= 0x7effffff:
                        uses[v].append((os.path.relpath(path, ROOT), n, line.strip()))
    spec = importlib.util.spec_from_file_location('res', os.path.join(ROOT, 'tools', 'res.py'))
    res = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(res)
    arsc = zipfile.ZipFile(os.path.join(build, 'resources.ap_')).read('resources.arsc')
    names = {}
    for pkg in res.read_table(arsc)[1]:
        names.update(res.entry_names(pkg))
    bad = 0
    for v in sorted(uses):
        kind = TYPES[v >> 24].get(v >> 16 & 0xff)
        if not kind:
            continue
        got = names.get(v)
        state = 'MISSING' if not got else '%s/%s' % got if got[0] == kind else 'WRONG KIND %s/%s' % got
        bad += not got or got[0] != kind
        f, n, _ = uses[v][0]
        if '--missing' not in sys.argv[2:] or not got or got[0] != kind:
            print('0x%08x %-8s %-40s %s:%d' % (v, kind, state, f, n))
    uses = [v for v in uses if TYPES[v >> 24].get(v >> 16 & 0xff)]
    print('%d ids, %d resolve to their kind, %d do not' % (len(uses), len(uses) - bad, bad))
    sys.exit(1 if bad else 0)


main()
