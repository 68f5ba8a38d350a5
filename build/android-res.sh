#!/usr/bin/env bash
# Android resource step for the Maven build (no Android Gradle plugin here):
# puts each AAR's classes on the class path, rewrites a copy of its res/ for aapt v1,
# runs aapt once to make the resource table and every R class, and writes
# Robolectric's test_config.properties. Argument: the build folder.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$out/aars
classes=$out/classes
libres=$out/lib-res
gen=$out/generated-sources/r
mkdir -p "$classes" "$gen" "$out/test-classes/com/android/tools"
rm -rf "$libres"; mkdir -p "$libres"
pkgs=()
for a in "$aars"/*.aar; do
  name=$(basename "$a" .aar)
  d=$aars/$name
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$a"); fi
  [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$libres/$name"
    find "$libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$libres/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# packages whose R the app's code imports besides its own
pkgs+=(adres com.applovin.mediation)
res_args=(-S "$base/src/main/res")
for r in "$libres"/*/; do res_args+=(-S "$r"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.welvavik.sugar.monitor
PROPS
