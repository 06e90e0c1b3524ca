#!/usr/bin/env bash
# Run by Maven in generate-sources (exec-maven-plugin). Unpacks the AndroidX AARs that
# maven-dependency-plugin copied into <target>/aar and <target>/aar-test, puts their classes into
# <target>/classes and <target>/test-classes, then compiles the app's resources and the AARs'
# resources with Debian's aapt: R.java into <target>/generated-sources/r, the resource package
# (with assets) into <target>/app.ap_, which Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar> <classes dir>: prints the folder the AAR went into
  local aar=$1 out=$2 dir jar
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"
  mkdir -p "$dir" "$out"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # keep META-INF/*.kotlin_module, or the libraries' top-level Kotlin functions are not found
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  echo "$dir"
}

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ]; then
    # AAPT1 does not know <id name="..."/> in values files
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aar-test/*.aar; do
  [ -f "$target/aar/$(basename "$aar")" ] && continue
  unpack "$aar" "$target/test-classes" > /dev/null
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
