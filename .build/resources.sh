#!/usr/bin/env bash
# Unzips each AAR that Maven copied to target/aars (classes into target/classes, res/ kept apart),
# then links src/main/res with the AARs' res/ through Debian's aapt into target/resources.ap_ and R.java.
set -euo pipefail
target=target
out=$target/aar
mkdir -p "$out" "$target/classes" "$target/generated-sources/r"
packages=()
sources=(-S src/main/res)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # core 1.5 and later name android:lStar, which Debian's framework-res (API 29) lacks.
    [ -d "$dir/res/values" ] && sed -i '/<attr name="android:lStar"\/>/d' "$dir"/res/values/*.xml
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$dir/res" ] && sources+=(-S "$dir/res")
done
extra=$(IFS=:; echo "com.lansano.otpublishers.headless:com.moengage.inapp:${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${sources[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
