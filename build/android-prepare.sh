#!/bin/bash
# Called by Maven (generate-sources). Args: <basedir> <target dir> <R package> <framework-res.apk>
# 1. explodes the AARs that maven-dependency-plugin copied to target/aars/main (runtime scope)
#    and target/aars/test (all scopes; only those not in main are test-only)
# 2. puts each AAR's classes.jar (and libs/*.jar) into target/classes or target/test-classes
# 3. runs aapt 1: R.java (app package + one per AAR package) and target/resources.ap_
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
[ "${ANDROID_PREPARE_TRACE:-}" ] && set -x
base=$1; target=$2; pkg=$3; fw=$4
gen=$target/generated-sources/aapt
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res_args=(); extra=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    # aars/test holds every AAR (scope test); handle there only the test-only ones
    [ $scope = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
    dir=$target/aar/$scope/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -q -o "$j" -x 'META-INF/*' -d "$out" >/dev/null || [ $? -eq 11 ]   # 11: no META-INF to exclude
    done
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
assets_args=(); [ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
extra_args=()
[ ${#extra[@]} -gt 0 ] && extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" "${extra_args[@]}" "${assets_args[@]}" \
  -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
P
