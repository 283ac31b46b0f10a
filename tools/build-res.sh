#!/bin/bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copy-dependencies has
# copied every AAR to target/aar/main/<artifact>-<version>.aar (test-only AARs: target/aar/test/);
# this script unzips each one beside itself, then:
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes),
#     since Maven puts no AAR on a class path but always puts the output directories there;
#  2. copies each AAR's res/ to target/aar-res/<artifact> and patches two things Debian's aapt 1
#     rejects: <id name=".."/> (needs <item type="id">) and <attr name="android:x" format=".."/>
#     inside declare-styleable (aapt 1 says "Attribute android:x has already been defined");
#  3. runs aapt over src/main/res (+ src/main/assets via -A: Robolectric 4.18 reads assets only from the
#     resource apk) + all library res, writing R.java for the app package and for
#     every library package whose classes reference <package>/R$ (minus the skipped packages).
#  4. Debian's aapt 1 knows no "navigation" resource type: the app's res/ is copied to target/app-res
#     with res/navigation/*.xml moved to xml/ and "@navigation/" references turned into "@xml/", and
#     the generated R gets a class `navigation` holding the same ids (NavInflater reads any XML id).
set -euo pipefail
BASE=$1; T=$2; SKIP=" ${3:-} "
AAR=$T/aar; RES=$T/aar-res; GEN=$T/generated-sources/r
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$RES" "$GEN"
# A class that a stand-in in stubs/android replaces is not taken from a library (FirebaseInstanceId of firebase-iid).
STUBBED=()
while IFS= read -r f; do c=${f#"$BASE/stubs/android/java/"}; c=${c%.java}; STUBBED+=("$c.class" "$c\$*.class"); done \
  < <(find "$BASE/stubs/android/java" -name '*.java')
unjar() { unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' "${STUBBED[@]}" 2>/dev/null || [ $? -eq 11 ]; }  # 11: nothing to exclude
# unzip each copied .aar into a folder beside it
for f in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
done
APPRES=$T/app-res
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
NAVS=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
S=(-S "$APPRES")
PKGS=()
for d in "$AAR"/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "${RES:?}/$n"; cp -r "$d/res" "$RES/$n"
    find "$RES/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' {} +
    S+=(-S "$RES/$n")
  fi
done
for d in "$AAR"/test/*/; do
  [ -d "$AAR/main/$(basename "$d")" ] && continue  # copy-dependencies' test scope holds the main ones too
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
done
# R classes referenced by library bytecode (suffix match: constant-pool length bytes may precede)
grep -rhoaE '[A-Za-z0-9_/]+/R\$' "$T/classes" | sort -u > "$T/r-refs.txt" || true
EXTRA=()
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  case "$SKIP" in *" $p "*) continue;; esac
  pp=${p//./\/}
  if grep -qF "${pp}/R\$" "$T/r-refs.txt"; then EXTRA+=("$p"); fi
done
echo "aapt: ${#S[@]} -S args, extra packages: ${EXTRA[*]}"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  --min-sdk-version 21 --target-sdk-version 29 \
  -J "$GEN" -F "$T/resources.ap_"
R=$GEN/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1 | tr . /)/R.java
if [ ${#NAVS[@]} -gt 0 ]; then
  { echo "    public static final class navigation {"
    for n in "${NAVS[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$T/r-navigation.txt"
  sed -i '$ d' "$R" && cat "$T/r-navigation.txt" >> "$R"
fi
# The compiler's exclude of androidx/cardview/R.java (the first commit's copy, whose ids come from another
# resource compiler) also leaves out aapt's copy, which CardView needs: compile aapt's here.
javac -nowarn -d "$T/classes" "$GEN/androidx/cardview/R.java"
