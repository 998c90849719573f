#!/usr/bin/env python3
"""Points a waiting Java screen file's Compose names at the real runtime and UI, as README "How the
first commit's names are joined" lists them: the composer's letter methods, the node setters, the
modifier, state and scope types, then adds the imports. Names that need a look at their use (the
measure policies, alignments, text) are left for the hand. Run build/kotlin-names.py as well.

  build/compose-names.py FILE...      (paths under src/pending/java or src/main/java)
"""
import os, re, subprocess, sys

top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
# ComposeScope is left as it is: the ComposeScope adapter takes its forms (fields, extra names).
COMPOSER_TYPES = r"(?:xk1|UiComposer|ComposerHandle)"
# composer.<letter>(...) -> the runtime's Composer method
LETTERS = [("a0", "startRestartGroup"), ("Z", "startReplaceGroup"), ("N", "rememberedValue"),
           ("i0", "updateRememberedValue"), ("h", "changedInstance"), ("f", "changed"), ("g", "changed"),
           ("d", "changed"), ("c", "changed"), ("l", "getCurrentCompositionLocalMap"),
           ("c0", "startReusableNode"), ("k", "createNode"), ("l0", "useNode"), ("j", "consume"),
           ("s", "endRestartGroup"), ("currentCompositionLocalMap", "getCurrentCompositionLocalMap"),
           ("startReplaceableGroup", "startReplaceGroup"), ("rememberedValue", "rememberedValue")]
RENAMES = [
    (r"\b" + COMPOSER_TYPES + r"\b", "Composer"), (r"\b(hx2|UiModifier|ModifierRoot)\b(?!\.)", "Modifier"),
    (r"\b(ex2\.b|ModifierRoot\.INSTANCE)\b", "Modifier.Companion"), (r"\bex2\b", "Modifier"),
    (r"\biy3\b", "ScopeUpdateScope"), (r"\bw03\b", "MutableState"), (r"\bxq4\b", "State"),
    (r"\b(dg3|LocalMap)\b", "CompositionLocalMap"), (r"\btg0\.a\b", "ComposerNull.EMPTY"), (r"\btv3\b", "Object"),
    (r"\bsk1\.F\(kv3\.G,", "NodeUpdater.set(UiConstants.setMeasurePolicy,"),
    (r"\bsk1\.F\(kv3\.F,", "NodeUpdater.set(UiConstants.setLocalMap,"),
    (r"\bsk1\.F\(kv3\.H,", "NodeUpdater.set(UiConstants.setCompositeKeyHash,"),
    (r"\bsk1\.F\(kv3\.E,", "NodeUpdater.set(UiConstants.setModifier,"),
    (r"\bsk1\.y\(", "NodeUpdater.updateKeyHash("), (r"\bp92\.b0\b", "ComposeUiNode.Companion.getConstructor()"),
    (r"\b(bt2\.i0|ModifierMaterializer\.materialize)\(", "ComposedModifierKt.materializeModifier("),
    (r"\bDimensUtils\.(scale|scaleRaw|size)\(", "Dimens.scaled("), (r"\bjh1\.C\(", "StateFactory.mutableStateOf("),
    (r"\bqv\.a\b", "BoxScopeInstance.INSTANCE"), (r"\bqv\b", "BoxScopeInstance"), (r"\bnt2\b", "MeasurePolicy"),
    (r"\bkv3\.p\b", "Alignment.Companion.getCenter()"), (r"\bkv3\.v\b", "Alignment.Companion.getCenterVertically()"),
    (r"\bkv3\.r\b", "Alignment.Companion.getBottomStart()"), (r"\bkv3\.l\b", "UiConstants.boxAlignment"),
    (r"\bkv3\.x\b", "UiConstants.columnAlignment"), (r"\bfk0\.a\b", "ContentScale.Companion.getCrop()"),
    (r"\bfk0\.b\b", "ContentScale.Companion.getFit()"), (r"\bmh0\b", "ContentScale"), (r"\bhw0\b", "Density"),
    (r"\bg45\.b\b", "Arrangement.INSTANCE.getTop()"), (r"\bz64\.a\(", "RowKt.rowMeasurePolicy("),
    (r"\bde0\.a\(", "ColumnKt.columnMeasurePolicy("), (r"\bev\.c\(", "BoxKt.maybeCachedBoxMeasurePolicy("),
    (r"\bvh0\.h\b", "CompositionLocalsKt.getLocalDensity()"), (r"\bc8\.b\b", "AndroidCompositionLocals_androidKt.getLocalContext()"),
    (r"\bboxScope\.a\(", "boxScope.align("), (r"\bs21\b", "ProvidableCompositionLocal"),
    (r"\bmg1\b", "FocusRequester"), (r"\brs\b", "Alignment"), (r"\ba74\b|\bfe0\b", "MeasurePolicy"),
]
IMPORTS = {n: p + "." + n for p, ns in {
    "androidx.compose.runtime": "Composer ScopeUpdateScope MutableState State CompositionLocalMap ProvidableCompositionLocal",
    "androidx.compose.ui": "Modifier Alignment ComposedModifierKt", "androidx.compose.ui.node": "ComposeUiNode",
    "androidx.compose.ui.layout": "MeasurePolicy ContentScale", "androidx.compose.ui.unit": "Density",
    "androidx.compose.ui.focus": "FocusRequester",
    "androidx.compose.foundation.layout": "BoxScopeInstance Arrangement RowKt ColumnKt BoxKt",
    "androidx.compose.ui.platform": "CompositionLocalsKt AndroidCompositionLocals_androidKt"}.items() for n in ns.split()}


def fix(path):
    src = open(path).read()
    text = src
    for pattern, repl in RENAMES:
        text = re.sub(pattern, repl, text)
    names = set(re.findall(r"\bComposer\s+(\w+)\b", text)) | {"composer"}
    for name in names:
        v = re.escape(name)
        text = re.sub(r"\bLong\.hashCode\(%s\.T\)" % v, name + ".getCompoundKeyHash()", text)
        text = re.sub(r"\b%s\.Q\(" % v, "ComposerCompat.shouldExecute(%s, " % name, text)
        text = re.sub(r"\b%s\.p\(false\)" % v, name + ".endReplaceGroup()", text)
        text = re.sub(r"\b%s\.p\(true\)" % v, name + ".endNode()", text)
        text = re.sub(r"\b%s\.T\(\)" % v, name + ".skipToGroupEnd()", text)
        text = re.sub(r"\b%s\.S\b(?!\()" % v, name + ".getInserting()", text)
        text = re.sub(r"\b%s\.inserting\b(?!\()" % v, name + ".getInserting()", text)
        for old, new in LETTERS:
            text = re.sub(r"\b%s\.%s\(" % (v, old), "%s.%s(" % (name, new), text)
    # scope.d = new Restart(...);  ->  scope.updateScope(new Restart(...));
    for scope in set(re.findall(r"\bScopeUpdateScope\s+(\w+)\b", text)):
        text = re.sub(r"\b%s\.d = (.*);" % re.escape(scope), r"%s.updateScope(\1);" % scope, text)
    code = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', " ", text, flags=re.S)
    imported = set(re.findall(r"^import\s+[\w.]*\.(\w+)\s*;", code, re.M))
    used = set(re.findall(r"(?<![\w.])([A-Z]\w*)\b", re.sub(r"^(package|import)[^\n]*", "", code, flags=re.M)))
    add = sorted(IMPORTS[n] for n in used - imported if n in IMPORTS)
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
    for p in sys.argv[1:]:
        if p.endswith(".java"):
            fix(p)
