#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied the AARs.
#  1. puts every AAR's classes.jar (and libs/*.jar) onto the class path by unzipping them into
#     target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. compiles the app's res/ and every AAR's res/ with aapt2 and links them against the
#     framework (Debian's framework-res.apk, API 29) into target/aapt/resources.ap_ ;
#  3. writes R.java for the app package and for every library package (--extra-packages)
#     into target/generated-sources/aapt (added as a source root by exec-maven-plugin).
# usage: android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AARS=$OUT/aars
WORK=$OUT/aapt
GEN=$OUT/generated-sources/aapt
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/flat" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 0. unzip each copied AAR (target/aars/{main,test}/GROUP.ARTIFACT.aar) into a folder of the same name
for f in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
done

# 1. classes
unpack_classes() { # dir-of-unpacked-aars destination
  local d
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2"
    done
  done
  # keep no jar manifest or module descriptor in a class-path directory
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2"/META-INF/versions/*/module-info.class
}
unpack_classes "$AARS/main" "$OUT/classes"
[ -d "$AARS/test" ] && unpack_classes "$AARS/test" "$OUT/test-classes"

# 2. resources: one flat archive per AAR that has resources, app last so it overrides libraries
overlays=()
pkgs=()
for d in "$AARS"/main/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$WORK/flat/$name.zip"
    overlays+=(-R "$WORK/flat/$name.zip")
  fi
done
if [ -d "$APP_RES" ]; then
  "$AAPT2" compile --dir "$APP_RES" -o "$WORK/flat/app.zip"
  overlays+=(-R "$WORK/flat/app.zip")
fi

# the app's ad module keeps its own R package (com.vellaria.ad.admob.R), as a library module would
pkgs+=(com.vellaria.ad.admob)
extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
assets=()
[ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")

"$AAPT2" link -o "$WORK/resources.ap_" \
  -I "$FW" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  --java "$GEN" \
  "${extra[@]}" "${assets[@]}" "${overlays[@]}"

echo "android-res: $(ls "$AARS"/main/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes, $(stat -c %s "$WORK/resources.ap_") bytes in resources.ap_"
