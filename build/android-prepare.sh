#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): Maven puts no AAR on a class path, so this
# unpacks the classes of the Android libraries that maven-dependency-plugin copied into
# target/android-libs straight into target/classes (test ones into target/test-classes), links the
# app's and the libraries' resources with aapt2 into target/resources.ap_ with R classes for every
# package, and writes the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
top=$(pwd)
T=$top/target
LIBS=$T/android-libs
mkdir -p "$T/classes" "$T/test-classes" "$T/aapt" "$T/generated-sources/r"

unpack() { # unpack DEST FILE: the classes of one jar or aar, once
  local dest=$1 file=$2 stamp
  stamp=$T/aapt/$(basename "$file").unpacked
  [ -f "$stamp" ] && return
  local tmp; tmp=$(mktemp -d)
  case "$file" in
    *.aar)
      unzip -q -o "$file" -d "$tmp/aar"
      for jar in "$tmp"/aar/classes.jar "$tmp"/aar/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
      done ;;
    *.jar) unzip -q -o "$file" -d "$dest" -x 'META-INF/MANIFEST.MF' ;;
  esac
  rm -rf "$tmp"
  touch "$stamp"
}
for f in "$LIBS"/main/*; do unpack "$T/classes" "$f"; done
for f in "$LIBS"/test/*; do unpack "$T/test-classes" "$f"; done
for d in "$T/classes" "$T/test-classes"; do
  find "$d" -name module-info.class -delete
  rm -rf "$d/META-INF/versions"
done

# Resources: every library that has some, then the app's own on top.
packages=()
resources=()
for aar in "$LIBS"/main/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aapt/$name
  if [ ! -d "$out" ]; then
    mkdir -p "$out.tmp"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$out.tmp" 2>/dev/null || true
    mv "$out.tmp" "$out"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    [ -f "$out.zip" ] || aapt2 compile --dir "$out/res" -o "$out.zip"
    resources+=(-R "$out.zip")
  fi
done
rm -f "$T/aapt/app.zip"
aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"
resources+=(-R "$T/aapt/app.zip")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^app\.fenrivan\.tv$' | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -f "$T/resources.ap_"
# aapt2 cannot read the resource table of android-all 15; it links against android-all 14.
aapt2 link -I "$(ls "$LIBS"/link/android-all-*.jar | head -1)" --manifest src/main/AndroidManifest.xml \
  --custom-package app.fenrivan.tv --extra-packages "$extra" --java "$T/generated-sources/r" \
  --auto-add-overlay --no-version-vectors "${assets[@]}" "${resources[@]}" -o "$T/resources.ap_" 2>&1 \
  | { grep -v "Unknown chunk type" || true; }
[ -f "$T/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=app.fenrivan.tv
PROPS
