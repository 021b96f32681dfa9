#!/usr/bin/env python3
"""Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder; needs Debian's
aapt and android-framework-res.
1. Unpacks the AARs of pom.xml's <artifactItems> (copied to target/aar by maven-dependency-plugin)
   and puts their classes.jar and libs/*.jar into target/classes, for javac, kotlinc and the tests.
2. Copies src/main/res and each AAR's res to target/res/*, rewritten for aapt 1, which links against
   framework-res.apk of API 29 and reads no aapt2-only syntax: folders for API > 29 (-v30 ...) are
   skipped (the names they alone define get neutral placeholders, as do names in an AAR's R.txt that
   nothing defines); <id> -> <item type="id">; <macro> inlined; <dimen>N%</dimen> -> fraction item;
   @id/ -> @+id/ (forward references); duplicate attrs in a declare-styleable dropped; framework attrs
   newer than API 29 in a declare-styleable become local attrs "android_X" (same R field names);
   style items, XML attributes and values that use framework resources newer than API 29 dropped.
3. aapt: R.java for the app package (+ a small R per AAR package) -> target/generated-sources/r;
   resources, manifest (minus attributes newer than API 29) and assets -> target/resources.ap_,
   which Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = "target"
FW, API = "/usr/share/android-framework-res/framework-res.apk", 29
MANIFEST, APP_RES, APP_ASSETS = "src/main/AndroidManifest.xml", "src/main/res", "src/main/assets"


def framework_public():
    out = subprocess.run(["aapt", "dump", "resources", FW], check=True, capture_output=True, text=True).stdout
    return {f"{t}/{n}" for t, n, fl in re.findall(r"spec resource 0x\w+ android:([\w-]+)/(\S+): flags=0x(\w+)", out)
            if int(fl, 16) & 0x40000000}


def unpack_aars():
    """-> list of (name, res dir or None, package)"""
    want = {f"{T}/aar/{g}.{a}-{v}.aar" for g, a, v in re.findall(
        r"<artifactItem><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>",
        open("pom.xml", encoding="utf-8").read())}
    stale = set(glob.glob(f"{T}/aar/*.aar")) - want
    if stale:  # versions changed: start again from the AARs that pom.xml names
        print(f"android-res: {len(stale)} AARs in {T}/aar not in pom.xml: unpacking the AARs again")
        for f in stale:
            os.remove(f)
        for d in [f"{T}/classes"] + [d for d in glob.glob(f"{T}/aar/*") if os.path.isdir(d)]:
            shutil.rmtree(d)
    libs = []
    for aar in sorted(want):
        d = aar[:-4]
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for jar in [f"{d}/classes.jar"] + sorted(glob.glob(f"{d}/libs/*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(f"{T}/classes", [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
        m = re.search(r'\spackage="([^"]+)"', open(f"{d}/AndroidManifest.xml", encoding="utf-8").read())
        libs.append((os.path.basename(d), f"{d}/res" if os.path.isdir(f"{d}/res") else None, m and m[1]))
    return libs


class Sanitizer:
    REF = re.compile(r"[@?]\*?android:(?:([\w-]+)/)?([\w.]+)")

    def __init__(self, fw):
        self.fw, self.macros, self.compat_attrs = fw, {}, {}
        self.kept, self.skipped = set(), {}  # resource (type, name) defined in copied / in skipped folders

    VALUE = re.compile(r'<(color|dimen|string|bool|integer|fraction|drawable|style|attr|declare-styleable|plurals|array|'
                       r'string-array|integer-array|item)\b([^>]*)>')
    PLACEHOLDER = {"color": '<color name="{}">#FF808080</color>', "dimen": '<dimen name="{}">0dp</dimen>',
                   "string": '<string name="{}"></string>', "bool": '<bool name="{}">false</bool>',
                   "integer": '<integer name="{}">0</integer>', "fraction": '<item type="fraction" name="{}">0%</item>',
                   "drawable": '<drawable name="{}">#00000000</drawable>', "style": '<style name="{}" parent=""/>',
                   "id": '<item type="id" name="{}"/>', "plurals": '<plurals name="{}"><item quantity="other"></item></plurals>',
                   "array": '<array name="{}"/>', "string-array": '<string-array name="{}"/>',
                   "integer-array": '<integer-array name="{}"/>'}

    def defined(self, folder, file, text):
        typ = folder.split("-")[0]
        out = {("id", i) for i in re.findall(r"@\+id/(\w+)", text)}
        if typ != "values":
            return out | {(typ, file.split(".")[0])}
        for tag, attrs in self.VALUE.findall(text):
            n, t = re.search(r'\bname="([^"]+)"', attrs), re.search(r'\btype="([^"]+)"', attrs)
            if n and (tag != "item" or t):
                out.add((t[1] if tag == "item" else tag, n[1].replace(".", "_")))
        return out

    def placeholders(self, rtxts):
        """Resources only defined for API > 29, or named in an AAR's R.txt (what it was compiled against)
        but defined nowhere: keep their names (R fields, ids) with neutral values."""
        for t in rtxts:
            for line in open(t, encoding="utf-8"):
                p = line.split()
                if len(p) >= 3 and p[0] == "int" and p[1] != "styleable":
                    self.skipped.setdefault((p[1], p[2]), True)
        out = []
        for typ, name in sorted(set(self.skipped) - self.kept):
            if typ == "attr":
                self.compat_attrs.setdefault(name, None)
            elif typ != "declare-styleable":
                out.append(self.PLACEHOLDER.get(typ, '<item type="%s" name="{}">@null</item>' % typ).format(name))
        return out

    def known(self, typ, name):
        return f"{typ}/{name}" in self.fw

    def unknown_ref(self, text):
        for typ, name in self.REF.findall(text):
            if not self.known(typ or "attr", name):
                return True
        return False

    def collect_macros(self, res):
        for f in glob.glob(f"{res}/values*/*.xml"):
            for name, val in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
                self.macros[name] = val.strip()

    def unmacro(self, s):
        for _ in range(3):
            s = re.sub(r"@macro/([\w.]+)", lambda m: self.macros.get(m[1], m[0]), s)
        return s

    def styleable(self, m):
        seen, out = set(), []
        for a in re.finditer(r"<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>|<!--.*?-->|\s+|[^<]+", m[2], re.S):
            t = a[0]
            n = re.search(r'name="([^"]+)"', t) if t.startswith("<attr") else None
            if n:
                name = n[1]
                if name in seen:
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    if not self.known("attr", name[8:]):
                        fmt = re.search(r'format="([^"]+)"', t)
                        self.compat_attrs.setdefault("android_" + name[8:], fmt[1] if fmt else None)
                        t = f'<attr name="android_{name[8:]}"/>'
                    else:
                        t = re.sub(r'\s+format="[^"]*"', "", t)
            out.append(t)
        return m[1] + "".join(out) + m[3]

    def values(self, s):
        s = re.sub(r'<id name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", self.styleable, s, flags=re.S)

        def item(m):  # style items: unknown framework attr or value
            n = m[1]
            if n.startswith("android:") and not self.known("attr", n[8:]):
                return ""
            return "" if self.unknown_ref(m[2]) else m[0]
        s = re.sub(r'\s*<item name="([^"]+)"[^>]*(?<!/)>(.*?)</item>', item, s, flags=re.S)
        # simple top-level resources whose value is a newer framework resource
        s = re.sub(r'\s*<(color|dimen|string|integer|bool|drawable|item)\b[^>]*(?<!/)>([^<]*)</\1>',
                   lambda m: "" if self.unknown_ref(m[2]) else m[0], s)
        s = re.sub(r'(<style\b[^>]*\bparent=")([^"]*)(")',
                   lambda m: m[0] if not self.unknown_ref(m[2]) else m[1] + m[3], s)
        return s

    def other(self, s):
        def attr(m):
            if m[1] == "android" and not self.known("attr", m[2]):
                return ""
            return "" if self.unknown_ref(m[3]) else m[0]
        s = re.sub(r'\s(android|app|tools):([\w]+)="([^"]*)"', attr, s)
        return s.replace('="@id/', '="@+id/')  # aapt 1 wants forward id references as @+id

    def copy(self, src, dst):
        for root, _, files in os.walk(src):
            rel = os.path.relpath(root, src)
            folder = rel.split(os.sep)[0]
            v = re.search(r"-v(\d+)$", folder)
            if v and int(v[1]) > API:  # resources for newer Android than framework-res: skip, the defaults remain
                for f in files:
                    for k in self.defined(folder, f, open(os.path.join(root, f), encoding="utf-8", errors="replace").read()):
                        self.skipped[k] = True
                continue
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for f in files:
                a, b = os.path.join(root, f), os.path.join(dst, rel, f)
                if folder != ".":
                    self.kept |= self.defined(folder, f, open(a, encoding="utf-8", errors="replace").read()
                                              if f.endswith(".xml") else "")
                if not f.endswith(".xml"):
                    shutil.copyfile(a, b)
                    continue
                s = self.unmacro(open(a, encoding="utf-8").read())
                s = self.values(s) if rel.split(os.sep)[0].startswith("values") else self.other(s)
                open(b, "w", encoding="utf-8").write(s)


def main():
    os.makedirs(f"{T}/classes", exist_ok=True)
    libs = unpack_aars()
    san = Sanitizer(framework_public())
    shutil.rmtree(f"{T}/res", ignore_errors=True)
    sets = [("app", APP_RES)] + [(n, r) for n, r, _ in libs if r]
    for _, r in sets:
        san.collect_macros(r)
    args = []
    for n, r in sets:
        san.copy(r, f"{T}/res/{n}")
        args += ["-S", f"{T}/res/{n}"]
    os.makedirs(f"{T}/res/_compat/values")
    with open(f"{T}/res/_compat/values/values.xml", "w") as f:
        f.write("<resources>\n" + "".join(f"  {p}\n" for p in san.placeholders(glob.glob(f"{T}/aar/*/R.txt"))) + "".join(
            f'  <attr name="{n}" format="{fmt or "reference|string|color|dimension|boolean|integer|float|fraction"}"/>\n'
            for n, fmt in sorted(san.compat_attrs.items())) + "</resources>\n")
    args += ["-S", f"{T}/res/_compat"]
    if os.path.isdir(APP_ASSETS):
        args += ["-A", APP_ASSETS]
    app_pkg = re.search(r'\spackage="([^"]+)"', open(MANIFEST, encoding="utf-8").read())[1]
    gen = f"{T}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    with open(f"{T}/AndroidManifest.xml", "w", encoding="utf-8") as f:  # minus attributes newer than API 29
        f.write(san.other(open(MANIFEST, encoding="utf-8").read()))
    rc = subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                         "-M", f"{T}/AndroidManifest.xml", *args, "-I", FW, "-J", gen, "-F", f"{T}/resources.ap_"]).returncode
    if rc:
        sys.exit(rc)
    # AAR code reads its own R (androidx.appcompat.R$attr...): one small R per AAR package whose
    # inner classes extend the app's (made non-final), so the JVM finds the fields in the app's R.
    rpath = f"{gen}/{app_pkg.replace('.', '/')}/R.java"
    r = re.sub(r"public static final class (\w+)", r"public static class \1", open(rpath, encoding="utf-8").read())
    open(rpath, "w", encoding="utf-8").write(r)
    kinds = re.findall(r"public static class (\w+) \{", r)
    for p in sorted({p for _, _, p in libs if p and p != app_pkg} | {"app.cinema"}):  # app.cinema.R: used by the code
        os.makedirs(f"{gen}/{p.replace('.', '/')}", exist_ok=True)
        with open(f"{gen}/{p.replace('.', '/')}/R.java", "w") as f:
            f.write(f"package {p};\n\npublic final class R {{\n" + "".join(
                f"  public static final class {k} extends {app_pkg}.R.{k} {{}}\n" for k in kinds) + "}\n")


if __name__ == "__main__":
    main()
