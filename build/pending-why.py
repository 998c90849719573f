#!/usr/bin/env python3
"""Prints the README's list of files waiting under src/pending/java, each with why: the classes it
uses that are still pending themselves, and the names it uses that no file defines yet (a static
reading of the source: names used as types, not imported, and defined nowhere in src/main)."""
import os, re, subprocess

top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
MAIN, PENDING = os.path.join(top, "src/main/java"), os.path.join(top, "src/pending/java")
JAVA_LANG = set("""Object String StringBuilder Integer Long Short Byte Float Double Boolean Character Math Number
System Thread Runnable Exception RuntimeException Error Throwable IllegalStateException IllegalArgumentException
NullPointerException IndexOutOfBoundsException UnsupportedOperationException ClassCastException Class Iterable
Comparable CharSequence Override Deprecated SuppressWarnings FunctionalInterface Enum Void Cloneable AutoCloseable
InterruptedException ArithmeticException NumberFormatException ArrayIndexOutOfBoundsException StackOverflowError
OutOfMemoryError AssertionError SecurityException ThreadLocal StrictMath Process Record SafeVarargs
CloneNotSupportedException ReflectiveOperationException ClassNotFoundException NoSuchFieldException
NoSuchMethodException StringIndexOutOfBoundsException NegativeArraySizeException IllegalAccessException
InstantiationException ArrayStoreException LinkageError ExceptionInInitializerError NoClassDefFoundError
IllegalMonitorStateException VirtualMachineError InternalError""".split())
KOTLIN = set("""Any Unit Nothing Int Long Short Byte Float Double Boolean Char String Array IntArray LongArray
ByteArray FloatArray DoubleArray BooleanArray CharArray ShortArray List MutableList Map MutableMap Set MutableSet
Collection MutableCollection Iterable Iterator Sequence Pair Triple Lazy Result Comparable Comparator Exception
RuntimeException Throwable Error IllegalStateException IllegalArgumentException NullPointerException
IndexOutOfBoundsException UnsupportedOperationException ClassCastException ArithmeticException
NumberFormatException ConcurrentModificationException NoSuchElementException AssertionError Suppress JvmStatic
JvmField JvmOverloads JvmName Volatile Synchronized Transient Throws Deprecated Override Regex StringBuilder
HashMap LinkedHashMap HashSet LinkedHashSet ArrayList Enum Annotation CharSequence Number Function0 Function1
Function2 Function3 KClass Target Retention MustBeDocumented Experimental OptIn Serializable Transient
PublishedApi Metadata Charsets Appendable Cloneable IntRange LongRange CharRange UninitializedPropertyAccessException
ReplaceWith DeprecationLevel Math System Thread Runnable Class Void Object Integer Character Boolean Double""".split())

def strip(text):
    text = re.sub(r"/\*.*?\*/", " ", text, flags=re.S)
    text = re.sub(r"//[^\n]*", " ", text)
    text = re.sub(r'"""(?:.|\n)*?"""', '""', text)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)

def classes(root):
    names = {}
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith((".java", ".kt")):
                names[f.rsplit(".", 1)[0]] = os.path.join(d, f)
                for m in re.finditer(r"\b(?:class|interface|object|typealias|enum)\s+([A-Za-z_]\w*)", strip(open(os.path.join(d, f)).read())):
                    names.setdefault(m.group(1), os.path.join(d, f))
    return names

built, waiting = classes(MAIN), classes(PENDING)
rows = []
for d, _, files in os.walk(PENDING):
    for f in sorted(files):
        path = os.path.join(d, f)
        text = strip(open(path).read())
        own = set(re.findall(r"\b(?:class|interface|object|enum|typealias)\s+(\w+)", text))
        own |= set(re.findall(r"^\s*([A-Z][A-Z0-9_]+)\s*[,(;{]", text, re.M))
        imported = set(re.findall(r"^import\s+(?!unnamed\.)[\w.]*\.(\w+)\s*;?\s*$", text, re.M))
        imported |= set(re.findall(r"^import\s+[\w.]*\.\w+\s+as\s+(\w+)", text, re.M))
        text = re.sub(r"^(package|import)[^\n]*", "", text, flags=re.M)
        used = set(re.findall(r"(?<![\w.])([A-Z][A-Za-z0-9_]*[a-z][A-Za-z0-9_]*|[a-z]{1,2}[0-9]{1,2})\b(?=\s*[.(<\[\s:>,)?]|\b)", text))
        defaults = KOTLIN if f.endswith(".kt") else JAVA_LANG
        names = used - own - imported - defaults - {f.rsplit(".", 1)[0]}
        pending = sorted(n for n in names if n in waiting and n not in built)
        lacking = sorted(n for n in names if n not in waiting and n not in built)
        why = []
        if pending:
            why.append("waits for " + ", ".join(pending[:6]) + (f" and {len(pending) - 6} more" if len(pending) > 6 else ""))
        if lacking:
            why.append("lacks " + ", ".join(lacking[:6]) + (f" and {len(lacking) - 6} more" if len(lacking) > 6 else ""))
        rows.append(f"- `{os.path.relpath(path, PENDING)}`: " + ("; ".join(why) or "errors in members of present classes"))
print("\n".join(sorted(rows)))
