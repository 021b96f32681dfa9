#!/usr/bin/env python3
"""Dev helper (not used by the build): resolve AndroidX-style dependencies like Gradle does
(highest version wins, AAR POMs expanded, [x] pins read as x) and print pom.xml snippets:
the flat AAR list for maven-dependency-plugin's copy <artifactItems>, and the jar modules
that the AARs reference (for <dependencies>; Maven resolves their own jar deps).
usage: tools/aar-closure.py [--update pom.xml] G:A:V [G:A:V ...]   (POMs fetched with mvn dependency:get)
--update rewrites the lines between the "aar-closure" marker comments of pom.xml instead of printing."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = 1 if q in ("final", "ga", "release") else 0
            out.append((rank, 0, q))
    return out + [(1, 0, "")]

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def load_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.exit(f"POM not served: {g}:{a}:{v}")
    return ET.parse(p).getroot()

def txt(e, tag, d=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else d

def deps(g, a, v):
    root = load_pom(g, a, v)
    props = {"project.version": v, "version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = txt(root, "packaging", "jar")
    res = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        if txt(d, "scope", "compile") not in ("compile", "runtime") or txt(d, "optional") == "true":
            continue
        dv = sub(txt(d, "version", ""))
        m = re.fullmatch(r"\[([^,\]]+)(,\s*\1)?\]", dv)
        if m: dv = m.group(1)
        res.append((sub(txt(d, "groupId")), sub(txt(d, "artifactId")), dv))
    return packaging, res

def main(args):
    pom = None
    if args[:1] == ["--update"]:
        pom, args = args[1], args[2:]
        if not args:  # the coordinates named in the pom's marker: <!-- begin aar-closure: AARs from G:A:V ... -->
            args = re.search(r"<!-- begin aar-closure: AARs from ([^>]*?)\s*-->", open(pom).read())[1].split()
    best, kind, todo = {}, {}, [tuple(x.split(":")) for x in args]
    while todo:
        g, a, v = todo.pop()
        if (g, a) in best and vkey(best[(g, a)]) >= vkey(v):
            continue
        best[(g, a)] = v
        packaging, ds = deps(g, a, v)
        kind[(g, a)] = packaging
        if packaging in ("aar", "pom"):      # jars: Maven resolves their deps itself
            todo.extend(ds)
    aars = sorted(k for k in best if kind[k] == "aar")
    jars = sorted(k for k in best if kind[k] not in ("aar", "pom"))
    items = [f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[(g, a)]}</version>"
             f"<type>aar</type></artifactItem>" for g, a in aars]
    jdeps = [f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[(g, a)]}</version>"
            f"</dependency>" for g, a in jars]
    if not pom:
        print("\n".join(["<!-- AARs: maven-dependency-plugin copy <artifactItems> -->"] + items +
                        ["<!-- jars the AARs use: <dependencies> -->"] + jdeps))
        return
    text = open(pom, encoding="utf-8").read()
    outside = re.sub(r"<!-- begin aar-closure.*?<!-- end aar-closure: jars -->", "", text, flags=re.S)
    jdeps = [d for d, (g, a) in zip(jdeps, jars) if f"<groupId>{g}</groupId><artifactId>{a}</artifactId>" not in outside]
    for marker, lines in (("aar-closure: AARs", items), ("aar-closure: jars", jdeps)):
        m = re.search(r"\n([ \t]*)<!-- begin %s[^>]*-->\n(?:.*?\n)?[ \t]*<!-- end %s -->" % (marker, marker), text, re.S)
        if not m:
            sys.exit(f"no '<!-- begin {marker} -->' ... '<!-- end {marker} -->' in {pom}")
        ind = m[1]
        head = m[0].split("\n")[1]
        text = text.replace(m[0], "\n" + "\n".join([head] + [ind + l for l in lines] + [ind + f"<!-- end {marker} -->"]))
    open(pom, "w", encoding="utf-8").write(text)


if __name__ == "__main__":
    main(sys.argv[1:])
