#!/usr/bin/env python3
"""Fills the bring-up list (bringup-excluded.txt): the files that don't compile yet, which the build leaves out.

  tools/bringup.py BUILD [--from-scratch] [--lib-only]

Compiles with the list as it stands, puts each file that has an error on the list (and each file that imports a
class of a listed file), and repeats until the build compiles, the last time from an empty BUILD. With
--from-scratch it starts from an empty list (every file in), so that files which compile now come off it; without it
the list only grows.
--lib-only compiles against the libraries' resources alone (tools/res.py), while the app's res/ does not compile.
A file on the list stays there while it has an error; a file's errors: tools/errors.sh.
It shares tools/errors.sh's two compile slots; with BRINGUP_LEAD=1 it takes a third slot of its own.
"""
import contextlib, fcntl, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1])
LIST = os.path.join(ROOT, 'bringup-excluded.txt')
HEADER = ('# The bring-up list: files that do not compile yet, which the build leaves out (tools/bringup.py fills it;\n'
          '# README.md says more). Paths from the repository root.\n')
SOURCE_ROOTS = ['src/main/java', 'stubs']
# Classes that stand twice at the first commit: the .kt copy, the fuller one that the callers use, is built.
SPARE_COPIES = ['src/main/java/app/home/adapter2/CardBannerViewHolder.java',
                'src/main/java/app/home/adapter2/MaterialCardHolder.java']
KOTLIN_ERROR = re.compile(r'^\[ERROR\] file://(\S+?\.kt):\d+:\d+ ')
JAVA_ERROR = re.compile(r'^\[ERROR\] (\S+?\.java):\[\d+,\d+\] ')


def read_list():
    if not os.path.isfile(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}


def write_list(files):
    with open(LIST, 'w') as f:
        f.write(HEADER)
        f.write('# Spare copies of a class that stands twice; they stay out for good:\n')
        for p in SPARE_COPIES:
            f.write(p + '\n')
        f.write('# Files that do not compile yet:\n')
        for p in sorted(set(files) - set(SPARE_COPIES)):
            f.write(p + '\n')


def all_sources():
    out = []
    for top in SOURCE_ROOTS:
        for dirpath, _, files in os.walk(os.path.join(ROOT, top)):
            for name in files:
                if name.endswith(('.kt', '.java')):
                    out.append(os.path.relpath(os.path.join(dirpath, name), ROOT))
    return out


def to_repo_path(path):
    """Maps a path under BUILD/src-in back to src/main/java or stubs."""
    rel = os.path.relpath(path, os.path.join(BUILD, 'src-in'))
    for top in SOURCE_ROOTS:
        if os.path.isfile(os.path.join(ROOT, top, rel)):
            return os.path.join(top, rel)
    return None


def declared_names(path):
    """Fully qualified names that a listed file declares at top level (near enough: its package and its classes)."""
    text = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) + '.' if m else ''
    names = {os.path.splitext(os.path.basename(path))[0]}
    names |= set(re.findall(r'^(?:[a-z ]*\s)?(?:class|interface|object|enum class|enum)\s+(\w+)', text, re.M))
    return {pkg + n for n in names}


def importers(listed, sources):
    """Files that import a class that a listed file declares: they can't compile while it is out."""
    gone = set()
    for p in listed:
        gone |= declared_names(p)
    out = set()
    for p in sources:
        if p in listed:
            continue
        text = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
        for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', text, re.M):
            parts = imp.split('.')
            if any('.'.join(parts[:i]) in gone for i in range(2, len(parts) + 1)):
                out.add(p)
                break
    return out


@contextlib.contextmanager
def compile_slot():
    """Two compiles at a time on the machine (tools/errors.sh takes the same slots); a third slot is the lead's."""
    while True:
        for slot in (('lead',) if os.environ.get('BRINGUP_LEAD') else (1, 2)):
            lock = open('/tmp/dbl-play-compile.%s.lock' % slot, 'w')
            try:
                fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
            except OSError:
                lock.close()
                continue
            try:
                yield
            finally:
                lock.close()
            return
        time.sleep(3)


def compile_once():
    os.makedirs(BUILD, exist_ok=True)
    log = os.path.join(BUILD, 'bringup-mvn.log')
    with open(log, 'w') as f, compile_slot():
        extra = ['-Dres.mode=--lib-only'] if '--lib-only' in sys.argv else []
        rc = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dkotlin.compiler.daemon=true', '-DbuildDir=' + BUILD, '-Dbringup.list=' + LIST] + extra,
                            cwd=ROOT, stdout=f, stderr=subprocess.STDOUT).returncode
    failing = set()
    for line in open(log, encoding='utf-8', errors='replace'):
        m = KOTLIN_ERROR.match(line) or JAVA_ERROR.match(line)
        if m:
            p = to_repo_path(m.group(1))
            if p:
                failing.add(p)
    return rc, failing, log


def main():
    sources = all_sources()
    listed = set() if '--from-scratch' in sys.argv else read_list()
    listed = (listed & set(sources)) | set(SPARE_COPIES)
    fresh = False
    for round in range(1, 200):
        listed |= importers(listed, sources)
        write_list(listed)
        rc, failing, log = compile_once()
        print('round %d: %d listed, %d failing, mvn exit %d' % (round, len(listed), len(failing - listed), rc),
              flush=True)
        if rc == 0 and fresh:
            return
        fresh = False
        if rc == 0:
            # Classes an earlier round compiled stay in BUILD and can stand in for a file left out since: the
            # list holds only when the build also compiles from nothing.
            shutil.rmtree(BUILD)
            fresh = True
            continue
        if not failing - listed:
            sys.exit('the build fails with no file to blame: see ' + log)
        listed |= failing


main()
