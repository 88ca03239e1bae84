#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R and the
# resource apk with Debian's aapt (see README). Called by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R class the first commit holds: their R stays as given, so no R is made for them.
KEEP_R="androidx.cardview androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate me.dm7.barcodescanner.core me.dm7.barcodescanner.zxing"
# kapt starts afresh each build: with the app's classes of an earlier build in target/classes it writes
# no factories for the Kotlin classes
rm -rf $T/aar-unpacked $T/aar-classes $T/generated-sources/r $T/kapt-sources $T/generated-sources/kapt $T/generated-sources/kaptKotlin $T/kaptStubs $T/classes/com/cyvalin
# kapt's Dagger reads the sources without the factories it writes itself : the factories Dagger writes are built, not the checked-in copies (README).
mkdir -p $T/kapt-sources && (cd src/main/java && find . -type f ! -name '*_*Factory.java' -exec cp --parents {} ../../../$T/kapt-sources/ \;)
mkdir -p $T/aar-unpacked $T/aar-classes $T/classes $T/test-classes $T/generated-sources/r
res_args=()
packages=()
unpack() { # aar, classes dir
  local aar=$1 out=$T/aar-unpacked/$(basename "$1" .aar)
  mkdir -p "$out" && (cd "$out" && jar xf "$OLDPWD/$aar")
  for j in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    find "$out/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$out/res")
  fi
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  case " $KEEP_R " in *" $pkg "*) ;; *) [ -n "$pkg" ] && packages+=("$pkg");; esac
}
for aar in $T/aars/*.aar; do unpack "$aar" $T/aar-classes; done
cp -al $T/aar-classes/. $T/classes/ 2>/dev/null || cp -a $T/aar-classes/. $T/classes/
for aar in $T/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
