#!/usr/bin/env python3
"""Sorts first-commit sources between the build and src/pending/java (git mv, same package path).

  build/pending.py out     compile; move every file that fails into src/pending/java; repeat until
                           the build compiles
  build/pending.py in      move every pending file back, then do what `out` does (so each file that
                           compiles now stays in the build)
  build/pending.py in F..  try only the named pending files (paths under src/pending/java)
"""
import os, re, subprocess, sys

top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
MAIN, PENDING = "src/main/java", "src/pending/java"
os.chdir(top)

def compile_errors():
    # Classes of files that have moved away must not linger from an earlier build.
    for stale in ("target/classes/unnamed", "target/classes/app"):
        subprocess.run(["rm", "-rf", stale])
    r = subprocess.run(["mvn", "-o", "-q", "compile"], capture_output=True, text=True)
    out = re.sub(r"\x1b\[[0-9;]*m", "", r.stdout + r.stderr)
    bad = set()
    for m in re.finditer(r"file://(/[^:\s]+\.kt):\d+:\d+", out):
        bad.add(m.group(1))
    for m in re.finditer(r"^\[ERROR\] (/[^:\s]+\.java):\[\d+", out, re.M):
        bad.add(m.group(1))
    ok = r.returncode == 0
    if not ok and not bad:
        sys.exit("build failed with no file to blame:\n" + out[-3000:])
    return ok, sorted(os.path.relpath(p, top) for p in bad)

def move(path, src, dst):
    target = dst + path[len(src):]
    os.makedirs(os.path.dirname(target), exist_ok=True)
    subprocess.run(["git", "mv", "-k", path, target], check=True)
    if os.path.exists(path):  # untracked
        os.rename(path, target)

def out():
    while True:
        ok, bad = compile_errors()
        bad = [p for p in bad if p.startswith(MAIN + "/")]
        if ok:
            return
        print(f"moving {len(bad)} files out", flush=True)
        for p in bad:
            move(p, MAIN, PENDING)

if __name__ == "__main__":
    cmd = sys.argv[1] if len(sys.argv) > 1 else "out"
    if cmd == "in":
        names = sys.argv[2:] or [os.path.join(d, f) for d, _, fs in os.walk(PENDING) for f in fs]
        for p in names:
            move(p, PENDING, MAIN)
    out()
