#!/usr/bin/env bash
# Puts the AARs' classes on Maven's class paths and makes R and the resource apk with Debian's aapt
# (facts: ../shared/android-build.md). Arguments: project dir, app package, framework-res.apk.
set -euo pipefail
base="$1"; pkg="$2"; framework="$3"
out="$base/target/android"; classes="$base/target/classes"; test_classes="$base/target/test-classes"
mkdir -p "$out/aars" "$classes" "$test_classes" "$base/target/generated-sources/r" "$out/test-config/com/android/tools"

main_aars=$(tr ':' '\n' < "$out/aars-main.txt" | sed '/^$/d' | sort -u)
test_aars=$(tr ':' '\n' < "$out/aars-test.txt" | sed '/^$/d' | sort -u)

res_args=(); extra=()
unpack() { # aar, destination of its classes
  local aar="$1" dest="$2" dir="$out/aars/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in $main_aars; do unpack "$aar" "$classes"; done
for aar in $test_aars; do
  if ! grep -qxF "$aar" <<< "$main_aars"; then unpack "$aar" "$test_classes"; fi
done

# android:lStar (API 31) is missing from the API-29 framework-res that aapt reads.
lstar="$out/lstar"; mkdir -p "$lstar/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$lstar/res/values/attrs.xml"
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$out/lstar.apk"

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra_arg=(); [ ${#extra[@]} -gt 0 ] && extra_arg=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -I "$out/lstar.apk" "${extra_arg[@]}" \
  -J "$base/target/generated-sources/r" -F "$out/app.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/app.ap_
android_custom_package=$pkg
PROPS
