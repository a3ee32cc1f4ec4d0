#!/usr/bin/env bash
# Runs before Maven (build/build.sh calls it): fetches the AARs that pom.xml names by systemPath,
# unpacks them into target/aar, runs Jetifier on the two that were built against android.support,
# makes R and the resource APK with Debian's aapt, links every source file that build/left-out.txt
# does not name into target/src, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"

# 1. The AARs, as pom.xml lists them (one flat set, no transitives).
if [ ! -f "$T/aar/.done" ]; then
  rm -rf "$T/aar" "$T/aar-files"; mkdir -p "$T/aar" "$T/aar-files"
  python3 - "$ROOT/pom.xml" "$T/aar-pom.xml" <<'EOF'
import re, sys
pom = open(sys.argv[1]).read()
deps = re.findall(r'<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><scope>system</scope><systemPath>\$\{aar\.dir\}', pom)
body = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
               for g, a, v in deps)
jet = ('<dependency><groupId>com.android.tools.build.jetifier</groupId><artifactId>jetifier-processor</artifactId>'
       '<version>1.0.0-beta10</version></dependency>')
open(sys.argv[2], 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId>'
                             '<version>1</version><dependencies>' + body + jet + '</dependencies></project>')
EOF
  mvn -q -B -f "$T/aar-pom.xml" dependency:copy-dependencies -DincludeTypes=aar -DexcludeTransitive=true \
      -DoutputDirectory="$T/aar-files"
  mvn -q -B -f "$T/aar-pom.xml" dependency:build-classpath -DincludeScope=runtime -DexcludeTypes=aar \
      -Dmdep.outputFile="$T/jetifier.cp"
  for f in "$T"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    case "$name" in refresh-*|arouter-api-*)
      java -cp "$(cat "$T/jetifier.cp")" "$ROOT/build/Jetify.java" 2>/dev/null "$f" "$f.jet" && mv "$f.jet" "$f";;
    esac
    mkdir -p "$T/aar/$name"; (cd "$T/aar/$name" && unzip -qo "$f")
    [ -f "$T/aar/$name/classes.jar" ] || (cd "$T/aar/$name" && zip -q classes.jar AndroidManifest.xml)
  done
  # Debian's aapt reads neither <id name=".."/> nor a format on an android: attr.
  find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  # Every @id/X that the AARs' XML refers to, declared once.
  mkdir -p "$T/aar-ids/res/values"
  { echo '<resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' "$T"/aar/*/res | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
    echo '</resources>'; } > "$T/aar-ids/res/values/ids.xml"
  touch "$T/aar/.done"
fi

# 2. R for the app and for every package that the code and the AARs read R from; the resource APK.
PKGS=$(for m in "$T"/aar/*/res; do sed -nE 's/.*package="([^"]+)".*/\1/p' "$m/../AndroidManifest.xml" | head -1; done | sort -u)
PKGS="$PKGS $(cat build/r-packages.txt)"
RES=(-S src/main/res)
for d in "$T"/aar/*/res; do RES+=(-S "$d"); done
RES+=(-S "$T/aar-ids/res")
[ -d src/main/assets ] && RES+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$(echo $PKGS | tr ' ' ':')" -F "$T/resources.ap_" 2>&1 \
  | grep -v -E '^(warning|\s*$)|is not localized|No default translation|Warning: AndroidManifest' || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# 3. The sources in the build: every first-commit file that build/left-out.txt does not name.
rm -rf "$T/src"; mkdir -p "$T/src"
cut -f1 build/left-out.txt | sed 's#^src/main/java/##' | sort > "$T/left-out.list"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) \
  | comm -23 - "$T/left-out.list" | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"; ln -s "$ROOT/src/main/java/$f" "$T/src/$f"; done

# 4. Robolectric's view of the app: merged manifest, resource APK, package.
mkdir -p "$T/test-config/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.pellenex.ccdj\n' \
  "$ROOT/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-config/com/android/tools/test_config.properties"
