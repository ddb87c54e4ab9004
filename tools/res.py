#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into BUILD/aars and builds the app's resources with Debian's aapt.

  tools/res.py BUILD [--lib-only]

- each AAR's classes (classes.jar and libs/*.jar) go into BUILD/classes, where kotlinc, javac and the tests find them;
- each AAR's res/ is copied to BUILD/libres/NAME with the rewrites that aapt (Android 10) needs;
- aapt compiles src/main/res with the libraries' res against Debian's framework-res.apk into BUILD/resources.ap_,
  and writes R.java for dbl.play, for the other R packages the code imports and for every library package;
- javac compiles those R classes into BUILD/classes;
- BUILD/test-classes/com/android/tools/test_config.properties tells Robolectric where the apk is.
--lib-only builds the libraries' resources alone (with a bare manifest), for a look at the code's errors while the
app's res/ does not compile.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1])
LIB_ONLY = '--lib-only' in sys.argv
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# The R packages that the app's code imports, besides dbl.play.
APP_R_PACKAGES = ['dbl.play.academy', 'dbl.play.chat', 'dbl.play.core', 'dbl.play.eventpassport',
                  'dbl.play.friendfinder', 'dbl.play.store', 'dbl.play.ticket', 'dbl.play.vote', 'dbl.play.ui',
                  'app.core']
CLASSES = os.path.join(BUILD, 'classes')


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
    digest = inputs_hash([p for p in ([] if LIB_ONLY else [app_res, assets]) if os.path.isdir(p)])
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
    sources = glob.glob(os.path.join(rsrc, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + sources, check=True)
    shutil.rmtree(rsrc)  # half a gigabyte of sources, once compiled
    config = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                            'android_custom_package=dbl.play\n'
                            % (manifest, os.path.join(BUILD, 'resources.ap_'), assets))
    open(stamp, 'w').write(digest)


main()
