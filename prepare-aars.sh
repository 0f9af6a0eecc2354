#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks the AARs that pom.xml lists (main ones into
# target/classes, test-only ones into target/test-aar-classes), then makes R for the app and each
# library, and the resource package that Robolectric loads, with Debian's aapt.
# Usage: prepare-aars.sh <target folder>   (run by Maven in generate-sources)
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r"

main_aars=$(tr ':' '\n' < "$target/main-aars.txt")
res=(-S src/main/res)
packages=()
for aar in $(tr ':' '\n' < "$target/test-aars.txt"); do
  dir="$target/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if ! grep -qxF "$aar" <<< "$main_aars"; then
    unzip -qo "$dir/classes.jar" -d "$target/test-aar-classes"
    continue
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    # aapt v1 refuses <id name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
