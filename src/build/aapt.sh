#!/bin/bash
# Run by exec-maven-plugin (generate-sources) from the project directory, after
# maven-dependency-plugin has copied every AAR of the build into target/aar/.
#  1. unzips each AAR, and its classes.jar (and libs/*.jar) into target/classes,
#     which is on both the compile and the test class path;
#  2. compiles src/main/res plus every AAR's res/ with Debian's aapt (v1) into target/res.apk
#     (read by Robolectric, see src/test/resources/com/android/tools/test_config.properties),
#     writing R.java for the app (res.R) and for every library package into
#     target/generated-sources/r.
set -euo pipefail
shopt -s nullglob
res=(-S src/main/res)
pkgs=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qo "$jar" -d target/classes
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand (lifecycle, savedstate use it)
    for f in "$dir"/res/values*/*.xml; do sed -i 's/<id name=/<item type="id" name=/g' "$f"; done
    res+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
mkdir -p target/generated-sources/r
# The manifest's package is res.app (Android's PackageParser rejects a name without a dot);
# --custom-package writes the app's R as res.R.
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml --custom-package res \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r \
  -F target/res.apk
