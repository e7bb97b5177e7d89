#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR dependency that
# maven-dependency-plugin copied to target/aar, puts its classes into target/classes, and runs
# Debian's aapt over the app's and the AARs' resources to make the R classes and target/app.ap_,
# the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-unpacked" "$out/generated-sources/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/generated-sources/r"
res=()
packages=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$out/classes"
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/app.ap_"
