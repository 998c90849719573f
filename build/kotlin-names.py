#!/usr/bin/env python3
"""Points a waiting Java file's Kotlin stdlib, kotlinx coroutines/serialization, OkHttp and Okio
names at the real classes: renames the obfuscated or renamed ones (table below), adds the imports
it lacks, and in compiled serializers names the CompositeDecoder/CompositeEncoder calls as the
library does. It does not move files; check with `build/pending.py in FILE...`.

  build/kotlin-names.py FILE...      (paths under src/pending/java or src/main/java)

Names kept as small adapters in src/main (no rename needed): Continuation2 and tk0
(ContinuationImpl; tk0's r is invokeSuspend), zv4 (SuspendLambda; n is create, r invokeSuspend),
pj1/dk1/nj1 (Function1/2/0 with a/h/b), Equality/Objects2/e42 (Intrinsics helpers),
PluginDescriptor (PluginGeneratedSerialDescriptor), ChildProvider (GeneratedSerializer)."""
import glob, json, os, re, subprocess, sys, zipfile

top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
M2 = os.path.expanduser("~/.m2/repository")
JARS = ["org/jetbrains/kotlin/kotlin-stdlib/2.2.21", "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2",
        "org/jetbrains/kotlinx/kotlinx-serialization-core-jvm/1.9.0",
        "org/jetbrains/kotlinx/kotlinx-serialization-json-jvm/1.9.0", "com/squareup/okhttp3/okhttp-jvm/5.1.0",
        "com/squareup/okio/okio-jvm/3.16.0"]
PKGS = ["kotlin", "kotlin.jvm.functions", "kotlin.coroutines", "kotlin.coroutines.intrinsics",
        "kotlin.coroutines.jvm.internal", "kotlin.jvm.internal", "kotlin.collections", "kotlin.text", "kotlin.ranges",
        "kotlinx.coroutines", "kotlinx.coroutines.flow", "kotlinx.coroutines.channels", "kotlinx.coroutines.sync",
        "kotlinx.serialization", "kotlinx.serialization.encoding", "kotlinx.serialization.descriptors",
        "kotlinx.serialization.internal", "kotlinx.serialization.builtins", "kotlinx.serialization.json", "okhttp3",
        "okio"]
# Library names that the app's files also use for their own things: never imported by guess.
NOT_GUESSED = set("State CacheEntry Cache Serializer Empty Waiter Options SerializerFactory Connection Route Headers "
                  "Dispatcher Callback Event Path Lock Timeout".split())
RENAMES = [
    (r"\bk85\.a\b", "Unit.INSTANCE"), (r"\bk85\b", "Unit"), (r"\bsk0\b", "Continuation"),
    (r"\b(Deserializer|Serializer2)\b", "KSerializer"), (r"\b(ContinuationFrame|BaseContinuation|ContinuationStep)\b", "Continuation2"),
    (r"\bextends Continuation \{", "extends Continuation2 {"), (r"\bResumable\b", "Continuation"),
    (r"\bCoroutineState\.COROUTINE_SUSPENDED\b", "CoroutineSingletons.COROUTINE_SUSPENDED"),
    (r"\bdi1\.N\(", "ResultKt.throwOnFailure("), (r"\bMutableFlag\b", "MutableState"), (r"\b(Pair2|bc3)\b", "Pair"),
    (r"\bgm0\b", "CoroutineScope"), (r"\bar4\b", "MutableStateFlow"), (r"\bgx3\b", "StateFlow"),
    (r"\bhf4\b", "SerializationException"), (r"\bCallback1\b", "Function1"), (r"\b(Callback2|BiCallback)\b", "Function2"),
    (r"\bp62\.INSTANCE\b", "JsonNull.INSTANCE"), (r"\ba62\b", "JsonElement"), (r"\bs62\b", "JsonObject"),
    (r"\bq52\b", "JsonArray"), (r"\bw62\b", "JsonPrimitive"), (r"\bp62\b", "JsonNull"), (r"\bo12\b", "Regex"),
    (r"\bPrimitiveDescriptor\b", "PrimitiveSerialDescriptor"), (r"\bStructureEncoder\b", "CompositeEncoder"),
    (r"\bPrimitiveKind\.([A-Z]+)\b(?!\.)", r"PrimitiveKind.\1.INSTANCE"),
]
SERIALIZER_CALLS = [
    (r"\bValueReader\b", "CompositeDecoder"), (r"\bValueWriter\b", "CompositeEncoder"),
    (r"\.readSize\(", ".decodeElementIndex("), (r"\.readString\((\w+), (\d+)\)", r".decodeStringElement(\1, \2)"),
    (r"\.readLong\((\w+), (\d+)\)", r".decodeLongElement(\1, \2)"),
    (r"\.readNestedOrDefault\(", ".decodeSerializableElement("), (r"\.readNested\(", ".decodeNullableSerializableElement("),
    (r"(\w+)\.close\((\w*[dD]escriptor)\)", r"\1.endStructure(\2)"),
    (r"new (SerializationException|UnknownIndexException)\((\w+)\)", r"new UnknownFieldException(\2)"),
    (r"\.encodeNullableElement\(", ".encodeNullableSerializableElement("),
]
EXTRA = {"MutableState": "androidx.compose.runtime.MutableState"}


def library_names():
    found = {}
    for rel in JARS:
        for jar in glob.glob(os.path.join(M2, rel, "*.jar")):
            if jar.endswith(("-sources.jar", "-javadoc.jar")):
                continue
            for entry in zipfile.ZipFile(jar).namelist():
                if entry.endswith(".class") and "$" not in entry:
                    pkg, _, name = entry[:-6].replace("/", ".").rpartition(".")
                    if pkg in PKGS and name not in NOT_GUESSED:
                        found.setdefault(name, []).append(pkg)
    names = {n: min(p, key=PKGS.index) + "." + n for n, p in found.items()}
    names.update(EXTRA)
    return names


def defined(root):
    names = set()
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith((".java", ".kt")):
                names.add(f.split(".")[0])
                text = open(os.path.join(d, f)).read()
                names |= set(re.findall(r"\b(?:class|interface|object|typealias|enum)\s+([A-Za-z_]\w*)", text))
    return names


def code_of(text):
    text = re.sub(r"/\*.*?\*/|//[^\n]*", " ", text, flags=re.S)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


def fix(path, lib, own_names):
    src = open(path).read()
    text = src
    for pattern, repl in RENAMES:
        text = re.sub(pattern, repl, text)
    if re.search(r"\b(ChildProvider|KSerializer|GeneratedSerializer)\b", text) and "deserialize(" in text:
        for pattern, repl in SERIALIZER_CALLS:
            text = re.sub(pattern, repl, text)
        lines = text.split("\n")
        for i, line in enumerate(lines):
            m = re.search(r"\.(shouldEncodeDefaults?|shouldEncodeElementDefault)\((\w+)\)", line)
            k = m and re.search(r"\.encode\w*Element\(\w+, (\d+),", " ".join(lines[i + 1:i + 3]))
            if k:
                lines[i] = line[:m.start()] + ".shouldEncodeElementDefault(%s, %s)" % (m.group(2), k.group(1)) + line[m.end():]
        text = "\n".join(lines)
    # Java 17 wants super(...) first; the decompiled constructors assign fields before it.
    text = re.sub(r"\{\n((?:\s+this\.\w+ = \w+;\n)+)(\s+super\([^;]*\);\n)", r"{\n\2\1", text)
    code = code_of(text)
    imported = set(re.findall(r"^import\s+[\w.]*\.(\w+)\s*;", code, re.M))
    body = re.sub(r"^(package|import)[^\n]*", "", code, flags=re.M)
    used = set(re.findall(r"(?<![\w.])([A-Z]\w*)\b", body))
    this = os.path.basename(path).split(".")[0]
    add = sorted(lib[n] for n in used - imported if n in lib and n not in own_names and n != this)
    if "import kotlinx.serialization.SerializationException;" in text and "SerializationException" not in body:
        text = text.replace("import kotlinx.serialization.SerializationException;\n", "")
    if add:
        block = "".join("import %s;\n" % q for q in add)
        if re.search(r"^import ", text, re.M):
            text = re.sub(r"^(import [^\n]*\n)", block + r"\1", text, count=1, flags=re.M)
        else:
            text = re.sub(r"^(package [^\n]*\n)", r"\1\n" + block, text, count=1, flags=re.M)
    if text != src:
        open(path, "w").write(text)
        print(os.path.relpath(path, top), "imports", ", ".join(add) or "none")


if __name__ == "__main__":
    lib = library_names()
    own = defined(os.path.join(top, "src/main/java")) | defined(os.path.join(top, "src/pending/java"))
    for p in sys.argv[1:]:
        if p.endswith(".java"):
            fix(p, lib, own)
