#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into BUILD/aars and builds the app's resources with Debian's aapt.

  tools/res.py BUILD [--lib-only]

- each AAR's classes (classes.jar and libs/*.jar) go into BUILD/classes, where kotlinc, javac and the tests find them;
- each AAR's res/ is copied to BUILD/libres/NAME with the rewrites that aapt (Android 10) needs;
- aapt compiles src/main/res with the libraries' res against Debian's framework-res.apk into BUILD/resources.ap_,
  and writes R.java for dbl.play, for the other R packages the code imports and for every library package;
- javac compiles those R classes into BUILD/classes;
- each feature module's res/ (src/main/res-MODULE) is built as a package of its own and joined to that apk (see
  build_module);
- BUILD/test-classes/com/android/tools/test_config.properties tells Robolectric where the apk is.
--lib-only builds the libraries' resources alone (with a bare manifest), for a look at the code's errors while the
app's res/ does not compile.
"""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1])
LIB_ONLY = '--lib-only' in sys.argv
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# The R packages that the app's code imports, besides dbl.play, and app.store.cart, whose R its sheet reads.
APP_R_PACKAGES = ['dbl.play.academy', 'dbl.play.chat', 'dbl.play.core', 'dbl.play.eventpassport',
                  'dbl.play.friendfinder', 'dbl.play.store', 'dbl.play.ticket', 'dbl.play.vote', 'dbl.play.ui',
                  'app.core', 'app.store.cart']
CLASSES = os.path.join(BUILD, 'classes')
# The feature modules: folder src/main/res-NAME, package name dbl.play.NAME, package id from its public.xml. The R of
# dbl.play.NAME, and of the packages below, is the module's: the app's R with the module's own names over it (as a
# feature module's R holds the base's resources too). app.deeplink.chat, lanrolix and app.store.cart read their R
# without an import.
MODULE_R_PACKAGES = {'chat': ['app.deeplink.chat', 'dbl.play.friendfinder'], 'eventpassport': ['lanrolix'], 'store': ['app.store.cart']}
SHIFT = 0x20


def unpack_aars():
    """Returns {aar name: its package}, unpacking each AAR once."""
    packages = {}
    for aar in sorted(glob.glob(os.path.join(BUILD, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(BUILD, 'aar', name)
        unpacked = os.path.join(out, '.unpacked')
        if not os.path.isfile(unpacked):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                                j.extract(entry, CLASSES)
            rewrite_res(os.path.join(out, 'res'), os.path.join(BUILD, 'libres', name))
            open(unpacked, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages[name] = re.search(r'package="([^"]+)"', manifest).group(1)
    return packages


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dst):
    """Copies one library's res/ with the rewrites that Debian's aapt needs."""
    if not os.path.isdir(src):
        return
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for folder in os.listdir(src):
        if api_level(folder) >= 31:
            continue
        for file in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, file)
            target = os.path.join(dst, 'res', folder, file)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not file.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?',
                              r'<attr name="\2"', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(target, 'w', encoding='utf-8').write(text)


def lstar_apk():
    """A second framework apk of package android that holds android:lStar, which API 29's framework lacks."""
    apk = os.path.join(BUILD, 'lstar', 'lstar.apk')
    if os.path.isfile(apk):
        return apk
    res = os.path.join(BUILD, 'lstar', 'res', 'values')
    os.makedirs(res, exist_ok=True)
    open(os.path.join(res, 'values.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    manifest = os.path.join(BUILD, 'lstar', 'AndroidManifest.xml')
    open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', manifest, '-S', os.path.dirname(res), '-F', apk], check=True)
    return apk


def inputs_hash(paths):
    h = hashlib.sha1()
    for top in paths:
        for dirpath, _, files in sorted(os.walk(top)):
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                h.update(p.encode())
                h.update(open(p, 'rb').read())
    return h.hexdigest()

# The feature modules. Debian's aapt builds package 0x7f only: a module is built as 0x7f, its res/ first, then the
# app's (without the app's public ids) and the libraries' (its layouts use their ids, attributes and styles), its own
# entries fixed by its public.xml (which gives their ids with the module's package id; their type ids are raised by
# SHIFT in that build). Its own entries are then taken out of that table and renumbered to its package id, their
# references to other resources pointed at the app's ids of the same names, and the package is appended to the app's
# resources.arsc (global string pools joined), its files stored beside the app's under res-NAME/.

def chunks(data, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', data, start)
        yield ctype, hsize, start, size
        start += size


def read_pool(data, off):
    """Returns the strings of the string pool at off, and its raw styles (offsets, data)."""
    _, hsize, size, count, nstyles, flags, sstart, ystart = struct.unpack_from('<HHIIIIII', data, off)
    out = []
    for i in range(count):
        p = off + sstart + struct.unpack_from('<I', data, off + hsize + 4 * i)[0]
        if flags & 0x100:
            for _ in range(2):  # the length in UTF-16 units, then in bytes
                n = data[p]; p += 1
                if n & 0x80:
                    n = ((n & 0x7f) << 8) | data[p]; p += 1
            out.append(data[p:p + n].decode('utf-8', 'surrogatepass'))
        else:
            n = struct.unpack_from('<H', data, p)[0]; p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', data, p)[0]; p += 2
            out.append(data[p:p + 2 * n].decode('utf-16-le', 'surrogatepass'))
    styles = (data[off + hsize + 4 * count:off + hsize + 4 * (count + nstyles)], data[off + ystart:off + size] if nstyles else b'')
    return out, styles


def write_pool(strings, styles=(b'', b'')):
    """A UTF-8 string pool; styles (raw offsets and data) belong to its first strings."""
    def n8(n):
        return bytes([n]) if n < 0x80 else bytes([0x80 | n >> 8, n & 0xff])
    offsets, body = b'', b''
    for s in strings:
        offsets += struct.pack('<I', len(body))
        b = s.encode('utf-8', 'surrogatepass')
        body += n8(len(s.encode('utf-16-le', 'surrogatepass')) // 2) + n8(len(b)) + b + b'\0'
    body += b'\0' * (-len(body) % 4)
    nstyles = len(styles[0]) // 4
    start = 28 + len(offsets) + len(styles[0])
    return struct.pack('<HHIIIIII', 1, 28, start + len(body) + len(styles[1]), len(strings), nstyles, 0x100, start,
                       start + len(body) if nstyles else 0) + offsets + styles[0] + body + styles[1]


def read_table(arsc):
    """Returns the global strings and styles, and each package: id, name, type and key names, typeSpec flags by
    type id, and by type id its configs, each with its entries {index: raw bytes}."""
    pool, packages = None, []
    for ctype, hsize, off, size in chunks(arsc, 12, len(arsc)):
        if ctype == 1:
            pool = read_pool(arsc, off)
        elif ctype == 0x200:
            pid = struct.unpack_from('<I', arsc, off + 8)[0]
            name = arsc[off + 12:off + 268].decode('utf-16-le').split('\0')[0]
            tstr, kstr = struct.unpack_from('<I', arsc, off + 268)[0], struct.unpack_from('<I', arsc, off + 276)[0]
            pkg = {'id': pid, 'name': name, 'types': read_pool(arsc, off + tstr)[0], 'keys': read_pool(arsc, off + kstr)[0],
                   'specs': {}, 'configs': {}}
            for ct, hs, o, sz in chunks(arsc, off + hsize, off + size):
                tid, count = arsc[o + 8], struct.unpack_from('<I', arsc, o + 12)[0]
                if ct == 0x202:
                    pkg['specs'][tid] = list(struct.unpack_from('<%dI' % count, arsc, o + 16))
                elif ct == 0x201:
                    estart = struct.unpack_from('<I', arsc, o + 16)[0]
                    entries = {}
                    for i, e in enumerate(struct.unpack_from('<%dI' % count, arsc, o + hs)):
                        if e != 0xffffffff:
                            p = o + estart + e
                            esize, flags = struct.unpack_from('<HH', arsc, p)
                            end = p + esize + (12 * struct.unpack_from('<I', arsc, p + 12)[0] if flags & 1 else 8)
                            entries[i] = arsc[p:end]
                    pkg['configs'].setdefault(tid, []).append((arsc[o + 20:o + hs], entries))
            packages.append(pkg)
    return pool, packages


def entry_names(pkg):
    """{id: (type, name)} of every entry of a package."""
    names = {}
    for tid, configs in pkg['configs'].items():
        for _, entries in configs:
            for i, raw in entries.items():
                names[pkg['id'] << 24 | tid << 16 | i] = (pkg['types'][tid - 1], pkg['keys'][struct.unpack_from('<I', raw, 4)[0]])
    return names


def module_own_names(res):
    """(type, name) of each resource that a module's res/ defines."""
    own = set()
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder, file = os.path.basename(os.path.dirname(path)), os.path.basename(path)
        if not folder.startswith('values'):  # a module's own ids are those its values declare; others are the app's
            own.add((folder.split('-')[0], file.split('.')[0]))
            continue
        text = open(path, encoding='utf-8').read()
        for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
            attrs = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
            if 'name' in attrs and tag not in ('public', 'attr', 'enum', 'flag'):
                own.add((attrs.get('type', tag) if tag == 'item' else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), attrs['name']))
    return own


def rewrite_xml(data, remap):
    """A compiled XML file with each resource id remapped, and each element's attributes kept in resource id order."""
    data = bytearray(data)
    rmap = []
    for ctype, hsize, off, size in chunks(data, 8, len(data)):
        if ctype == 0x180:
            rmap = [remap(r) for r in struct.unpack_from('<%dI' % ((size - 8) // 4), data, off + 8)]
            struct.pack_into('<%dI' % len(rmap), data, off + 8, *rmap)
        elif ctype in (0x102, 0x104):
            vals = []
            if ctype == 0x104:
                vals.append(off + hsize + 4)
            else:
                astart, asize, count, idi, cli, sti = struct.unpack_from('<6H', data, off + hsize + 8)
                first = off + hsize + astart
                attrs = [bytes(data[first + i * asize:first + (i + 1) * asize]) for i in range(count)]
                def resid(a):
                    n = struct.unpack_from('<I', a, 4)[0]
                    return rmap[n] if n < len(rmap) else 0xffffffff
                order = sorted(range(count), key=lambda i: resid(attrs[i]))
                for j, i in enumerate(order):
                    data[first + j * asize:first + (j + 1) * asize] = attrs[i]
                    vals.append(first + j * asize + 12)
                moved = [0] + [order.index(i - 1) + 1 for i in range(1, count + 1)]
                struct.pack_into('<3H', data, off + hsize + 14, moved[idi], moved[cli], moved[sti])
            for v in vals:
                if data[v + 3] in (1, 2) and struct.unpack_from('<I', data, v + 4)[0]:
                    struct.pack_into('<I', data, v + 4, remap(struct.unpack_from('<I', data, v + 4)[0]))
    return bytes(data)


def build_module(name, base_count, base_names, shared_res):
    """Builds src/main/res-NAME; returns its package chunk, the global strings it adds (from base_count on), its files
    {path in the apk: data} and its R entries {type: {name: id}}."""
    src = os.path.join(ROOT, 'src', 'main', 'res-' + name)
    work = os.path.join(BUILD, 'modules', name)
    shutil.rmtree(work, ignore_errors=True)
    shutil.copytree(src, os.path.join(work, 'res'))
    public = os.path.join(work, 'res', 'values', 'public.xml')
    text = open(public).read()
    pid = int(re.search(r'id="0x(\w\w)', text).group(1), 16)
    # Type ids are raised by SHIFT in the build: aapt wants attr (the libraries') or nothing at type id 1.
    open(public, 'w').write(re.sub(r'id="0x%02x(\w\w)' % pid, lambda m: 'id="0x7f%02x' % (int(m.group(1), 16) + SHIFT), text))
    manifest = os.path.join(work, 'AndroidManifest.xml')
    open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="dbl.play"/>\n')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
           '-I', lstar_apk(), '-F', os.path.join(work, 'module.ap_'), '-S', os.path.join(work, 'res')]
    result = subprocess.run(cmd + [a for d in shared_res for a in ('-S', d)], capture_output=True, text=True)
    print('\n'.join(l for l in (result.stdout + result.stderr).splitlines()
                    if 'ResourceType W' not in l and 'nothing matches overlay' not in l))
    if result.returncode:
        sys.exit('aapt failed on module ' + name)
    apk = zipfile.ZipFile(os.path.join(work, 'module.ap_'))
    (strings, styles), (pkg,) = read_table(apk.read('resources.arsc'))
    names, own = entry_names(pkg), module_own_names(src)

    def remap(ref):
        if ref >> 24 != 0x7f:
            return ref
        if names[ref] in own:
            return pid << 24 | ((ref >> 16 & 0xff) - SHIFT) << 16 | ref & 0xffff
        if names[ref] not in base_names:
            sys.exit('module %s names %s/%s, which the app does not hold' % ((name,) + names[ref]))
        return base_names[names[ref]]
    added, keys, files, rclass, out_types = [], [], {}, {}, {}

    def value(raw, at):
        vtype, data = raw[at + 3], struct.unpack_from('<I', raw, at + 4)[0]
        if vtype in (1, 2) and data:
            struct.pack_into('<I', raw, at + 4, remap(data))
        elif vtype == 3:
            s = strings[data]
            if data < len(styles[0]) // 4:
                sys.exit('module %s: styled strings are not joined (%r)' % (name, s))
            if s.startswith('res/') and s in apk.namelist():
                files[s.replace('res/', 'res-%s/' % name, 1)] = apk.read(s)
                s = s.replace('res/', 'res-%s/' % name, 1)
            added.append(s)
            struct.pack_into('<I', raw, at + 4, base_count + len(added) - 1)
    body = b''
    for tid in sorted(pkg['specs']):
        tname = pkg['types'][tid - 1]
        kept = sorted({i for _, entries in pkg['configs'][tid] for i, raw in entries.items()
                       if (tname, pkg['keys'][struct.unpack_from('<I', raw, 4)[0]]) in own})
        if not kept:
            continue
        if tid <= SHIFT:
            sys.exit('module %s: its type %s has no id in its public.xml' % (name, tname))
        out_types[tid - SHIFT] = tname
        count = kept[-1] + 1
        flags = [pkg['specs'][tid][i] if i in kept else 0 for i in range(count)]
        body += struct.pack('<HHIBBHI', 0x202, 16, 16 + 4 * count, tid - SHIFT, 0, 0, count) + struct.pack('<%dI' % count, *flags)
        for config, entries in pkg['configs'][tid]:
            offsets, data = [], b''
            for i in range(count):
                if i not in entries or i not in kept:
                    offsets.append(0xffffffff)
                    continue
                raw = bytearray(entries[i])
                key = pkg['keys'][struct.unpack_from('<I', raw, 4)[0]]
                rclass.setdefault(tname, {})[key] = pid << 24 | (tid - SHIFT) << 16 | i
                keys.append(key)
                struct.pack_into('<I', raw, 4, len(keys) - 1)
                if struct.unpack_from('<H', raw, 2)[0] & 1:
                    parent, n = struct.unpack_from('<II', raw, 8)
                    struct.pack_into('<I', raw, 8, remap(parent) if parent else 0)
                    for m in range(n):
                        at = 16 + 12 * m
                        struct.pack_into('<I', raw, at, remap(struct.unpack_from('<I', raw, at)[0]))
                        value(raw, at + 4)
                else:
                    value(raw, 8)
                offsets.append(len(data))
                data += bytes(raw)
            if len(data):
                hsize = 20 + len(config)
                body += struct.pack('<HHIBBHII', 0x201, hsize, hsize + 4 * count + len(data), tid - SHIFT, 0, 0, count,
                                    hsize + 4 * count) + config + struct.pack('<%dI' % count, *offsets) + data
    for path in list(files):
        if path.endswith('.xml'):
            files[path] = rewrite_xml(files[path], remap)
    types = [out_types.get(t, '-') for t in range(1, max(out_types) + 1)]
    types, keys = write_pool(types), write_pool(keys)
    header = struct.pack('<HHII', 0x200, 288, 288 + len(types) + len(keys) + len(body), pid)
    header += ('dbl.play.' + name).encode('utf-16-le').ljust(256, b'\0')
    header += struct.pack('<IIIII', 288, max(out_types), 288 + len(types), len(keys), 0)
    return header + types + keys + body, added, files, rclass


def write_module_r(java, package, rclass):
    """Writes the module's names over the app's R of package (aapt wrote it for the R packages the code imports), or
    an R of the module's names alone."""
    text = open(java).read() if os.path.isfile(java) else 'package %s;\n\npublic final class R {\n}\n' % package
    for t, ids in sorted(rclass.items()):
        if 'public static final class %s {' % t not in text:
            text = text[:text.rindex('}')] + '    public static final class %s {\n    }\n}\n' % t
        start = text.index('public static final class %s {' % t)
        end = text.index('\n    }', start)
        block = text[start:end]
        for k, v in sorted(ids.items()):
            line = 'public static final int %s=0x%08x;' % (k.replace('.', '_'), v)
            block, n = re.subn(r'public static final int %s=0x\w+;' % re.escape(k.replace('.', '_')), line, block)
            if not n:
                block += '\n        ' + line
        text = text[:start] + block + text[end:]
    os.makedirs(os.path.dirname(java), exist_ok=True)
    open(java, 'w').write(text)


def join_modules(apk_path, rsrc, libres):
    """Appends each module's package to the app's resources.arsc and its files to the apk, and writes the R class of
    each package whose R is the module's own."""
    modules = sorted(d[4:] for d in os.listdir(os.path.join(ROOT, 'src', 'main')) if d.startswith('res-'))
    if not modules:
        return
    apk = zipfile.ZipFile(apk_path)
    arsc = apk.read('resources.arsc')
    (strings, styles), packages = read_table(arsc)
    base_names = {v: k for k, v in entry_names(packages[0]).items()}
    app_res = os.path.join(BUILD, 'modules', 'app-res')  # the app's res/, its public ids left out
    shutil.rmtree(app_res, ignore_errors=True)
    for path in glob.glob(os.path.join(ROOT, 'src', 'main', 'res', '*', '*')):
        if not os.path.basename(path).startswith('public'):
            os.makedirs(os.path.join(app_res, os.path.basename(os.path.dirname(path))), exist_ok=True)
            os.symlink(path, os.path.join(app_res, os.path.relpath(path, os.path.join(ROOT, 'src', 'main', 'res'))))
    tail, files = b''.join(arsc[o:o + sz] for ct, _, o, sz in chunks(arsc, 12, len(arsc)) if ct == 0x200), {}
    for name in modules:
        chunk, added, module_files, rclass = build_module(name, len(strings), base_names, [app_res] + libres)
        strings += added
        tail += chunk
        files.update(module_files)
        for package in MODULE_R_PACKAGES.get(name, []) + ['dbl.play.' + name]:
            write_module_r(os.path.join(rsrc, *package.split('.'), 'R.java'), package, rclass)
    pool = write_pool(strings, styles)
    arsc = struct.pack('<HHII', 2, 12, 12 + len(pool) + len(tail), len(packages) + len(modules)) + pool + tail
    with zipfile.ZipFile(apk_path + '.new', 'w') as out:
        for info in apk.infolist():
            out.writestr(info, arsc if info.filename == 'resources.arsc' else apk.read(info))
        for path, data in sorted(files.items()):
            out.writestr(path, data, zipfile.ZIP_DEFLATED)
    os.replace(apk_path + '.new', apk_path)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    packages = unpack_aars()
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    if LIB_ONLY:
        manifest = os.path.join(BUILD, 'lib-only', 'AndroidManifest.xml')
        os.makedirs(os.path.dirname(manifest), exist_ok=True)
        open(manifest, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                                  'package="dbl.play"><application/></manifest>\n')
    stamp = os.path.join(BUILD, 'resources.stamp')
    modules = sorted(glob.glob(os.path.join(ROOT, 'src', 'main', 'res-*')))
    digest = inputs_hash([p for p in ([] if LIB_ONLY else [app_res, assets] + modules) if os.path.isdir(p)])
    digest += hashlib.sha1((open(manifest).read() + open(__file__).read() + ' '.join(sorted(packages))).encode()).hexdigest()
    if os.path.isfile(stamp) and open(stamp).read() == digest:
        return
    rsrc = os.path.join(BUILD, 'r-src')
    shutil.rmtree(rsrc, ignore_errors=True)
    os.makedirs(rsrc)
    extra = sorted((set(packages.values()) | set(APP_R_PACKAGES)) - {'dbl.play'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-I', lstar_apk(),
           '-F', os.path.join(BUILD, 'resources.ap_'), '-J', rsrc, '--extra-packages', ':'.join(extra)]
    if not LIB_ONLY and os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for name in sorted(packages):
        if os.path.isdir(os.path.join(BUILD, 'libres', name, 'res')):
            cmd += ['-S', os.path.join(BUILD, 'libres', name, 'res')]
    if not LIB_ONLY and os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    # aapt's warnings about the lStar apk and the libraries' watch overlays are noise; its errors are printed.
    print('\n'.join(l for l in (result.stdout + result.stderr).splitlines()
                    if 'ResourceType W' not in l and 'nothing matches overlay' not in l))
    if result.returncode:
        sys.exit('aapt failed')
    if not LIB_ONLY:
        join_modules(os.path.join(BUILD, 'resources.ap_'), rsrc,
                     [d for d in (os.path.join(BUILD, 'libres', n, 'res') for n in sorted(packages)) if os.path.isdir(d)])
    sources = glob.glob(os.path.join(rsrc, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + sources, check=True)
    shutil.rmtree(rsrc)  # half a gigabyte of sources, once compiled
    config = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                            'android_custom_package=dbl.play\n'
                            % (manifest, os.path.join(BUILD, 'resources.ap_'), assets))
    open(stamp, 'w').write(digest)


if __name__ == '__main__':
    main()
