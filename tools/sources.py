#!/usr/bin/env python3
"""Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder.
Copies src/main/java, less the first-commit files named in not-built.txt, and stubs/ into
target/src-main, the one source root that kotlinc and javac compile (the Kotlin plugin has no
exclude list). src/main/java itself stays as it is."""
import os, shutil

OUT = "target/src-main"
skip = {l.strip() for l in open("not-built.txt", encoding="utf-8") if l.strip() and not l.startswith("#")}
shutil.rmtree(OUT, ignore_errors=True)
for top in ("src/main/java", "stubs"):
    for root, _, files in os.walk(top):
        for f in files:
            src = os.path.join(root, f)
            if src in skip or not f.endswith((".java", ".kt")):
                continue
            dst = os.path.join(OUT, os.path.relpath(src, top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
