#!/usr/bin/env bash
# Android build step for a Maven-only build (no Gradle, no Android SDK).
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar-files/.
#  0. unzips each AAR into target/aar/<artifactId>-<version>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and surefire see them;
#  2. builds target/android/framework-ext.apk: the public framework resources of android-all (API 35)
#     that Debian's framework-res.apk (API 29) lacks (android:lStar, system_accent colours, ...), at their real ids;
#  3. expands aapt2 <macro> resources (material >= 1.9) that aapt (v1) cannot read;
#  4. runs aapt: app res + every AAR's res -> target/android/resources.ap_ and the app's R.java + R.txt,
#     then swaps the app's types 0x01 and 0x04 back (tools/swap-types.py);
#  5. writes an R class for every AAR package with a non-empty R.txt, holding that AAR's symbols with the final ids;
#  6. copies the app's R into the other packages the code imports it from (app.R, common.R).
# usage: android-prep.sh <target-dir> <android-all.jar> <app-package>
set -euo pipefail
T=$1; ANDROID_ALL=$2; APP_PKG=$3
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$T/aar; OUT=$T/android; GEN=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
stamp=$OUT/.stamp
if [ -f "$stamp" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$T/aar-files" "$0" "$BASE/tools/swap-types.py" -newer "$stamp" -print -quit)" ]; then
  echo "android-prep: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN" "$AARS"; mkdir -p "$OUT/res" "$GEN" "$T/classes" "$AARS"
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
done

# 1. classes --------------------------------------------------------------------------------
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"

# 2. framework extension apk --------------------------------------------------------------------
EXT=$OUT/framework-ext
mkdir -p "$EXT/res/values"
aapt dump resources "$FW" | sed -nE 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+)\/([^:]+): flags=0x[4-7c-f].*/\1 \2/p' | sort -u > "$EXT/api29.txt"
javap -cp "$ANDROID_ALL" -constants $(for t in array attr bool color dimen drawable id integer string style; do echo "android.R\$$t"; done) \
 | awk '/^public final class android.R\$/{split($4,a,"$"); t=a[2]}
        /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/{n=$5; v=$7; sub(";","",v); if(t=="style") gsub("_",".",n); print t, n, v}' > "$EXT/api35.txt"
awk 'NR==FNR{h[$1" "$2]=1;next} !(($1" "$2) in h)' "$EXT/api29.txt" "$EXT/api35.txt" | awk '
 BEGIN{print "<resources>"}
 {id=sprintf("0x%08x",$3); t=$1; n=$2
  if(t=="attr") print "  <attr name=\""n"\"/>"
  else if(t=="color") print "  <color name=\""n"\">#ff000000</color>"
  else if(t=="dimen") print "  <dimen name=\""n"\">0dp</dimen>"
  else if(t=="bool") print "  <bool name=\""n"\">false</bool>"
  else if(t=="integer") print "  <integer name=\""n"\">0</integer>"
  else if(t=="string") print "  <string name=\""n"\">"n"</string>"
  else if(t=="id") print "  <item type=\"id\" name=\""n"\"/>"
  else if(t=="style") print "  <style name=\""n"\" parent=\"\"/>"
  else if(t=="array") print "  <array name=\""n"\"/>"
  else if(t=="drawable") print "  <drawable name=\""n"\">#00000000</drawable>"
  else next
  print "  <public type=\""t"\" name=\""n"\" id=\""id"\"/>"}
 END{print "</resources>"}' > "$EXT/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
aapt package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$OUT/framework-ext.apk"

# 3./4. resources ---------------------------------------------------------------------------------
# the app's res with public.xml's types 0x01 and 0x04 swapped, as aapt needs attr first (swap-types.py)
cp -r "$BASE/src/main/res" "$OUT/app-res"
python3 "$BASE/tools/swap-types.py" public "$OUT/app-res/values/public.xml"
RES=(-S "$OUT/app-res"); : > "$OUT/libs.txt"
for d in "$AARS"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    cp -r "$d/res" "$OUT/res/$name"
    RES+=(-S "$OUT/res/$name")
  fi
  [ -s "$d/R.txt" ] && echo "$pkg $d/R.txt" >> "$OUT/libs.txt"
done
# aapt2-only syntax that aapt (v1) rejects, rewritten in the copies:
#  <macro name="m">v</macro> + @macro/m  -> v substituted, definition dropped   (material >= 1.9)
#  <id name="x"/>                        -> <item type="id" name="x"/>          (lifecycle 2.9, activity 1.8, ...)
#  <attr name="android:x" format="f"/>   -> <attr name="android:x"/>           (constraintlayout 2.1)
#  <dimen name="d">30%</dimen>           -> <item type="dimen" format="fraction"> (material 1.11)
perl -0777 -ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}' $(grep -rl '<macro ' "$OUT/res" || true) /dev/null > "$OUT/macros.tsv"
grep -rlE '@macro/|<macro |<id |<dimen name="[^"]*">[-0-9.]+%|<attr [^>]*name="android:[^"]*"[^>]*format=|<attr [^>]*format="[^"]*"[^>]*name="android:' "$OUT/res" | xargs -r perl -0777 -i -pe '
  BEGIN{local $/ = "\n"; open(M,"<","'"$OUT"'/macros.tsv"); while(<M>){chomp; my($k,$v)=split(/\t/,$_,2); $m{$k}=$v}}
  s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
  for my $i (1..5){ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
  s/<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;'
# aapt (v1) resolves @id/x only after its @+id/x: make every id reference in library XML files a definition
find "$OUT/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -I "$OUT/framework-ext.apk" "${RES[@]}" \
  -A "$BASE/src/main/assets" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 2>&1 | grep -vE '^ResourceType W|^warning: Package not found for resource #01' || true
[ -f "$OUT/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
python3 "$BASE/tools/swap-types.py" outputs "$OUT/resources.ap_" "$GEN/${APP_PKG//.//}/R.java" "$OUT/R.txt"

# 5. library R classes (one per package; KMP roots and their -android variants share a package) ----
for pkg in $(cut -d' ' -f1 "$OUT/libs.txt" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  awk -v p="$pkg" '$1==p{print $2}' "$OUT/libs.txt" | xargs cat | sort -u > "$OUT/lib-R.txt"
  awk -v pkg="$pkg" '
    NR==FNR { if ($1=="int[]") { v=$0; sub(/^[^{]*/,"",v); arr[$3]=v } else val[$2" "$3]=$4; next }
    { if ($1=="int[]") { if ($3 in arr) f[$2]=f[$2] sprintf("    public static final int[] %s = %s;\n",$3,arr[$3]) }
      else if (($2" "$3) in val) f[$2]=f[$2] sprintf("    public static final int %s = %s;\n",$3,val[$2" "$3]) }
    END { print "package " pkg ";\npublic final class R {"
          for (t in f) print "  public static final class " t " {\n" f[t] "  }"
          print "}" }' "$OUT/R.txt" "$OUT/lib-R.txt" > "$dir/R.java"
done
# 6. the app's R under the other packages its code imports it from -------------------------------
for pkg in app common; do
  mkdir -p "$GEN/$pkg"
  sed "s/^package ${APP_PKG//./\\.};/package $pkg;/" "$GEN/${APP_PKG//.//}/R.java" > "$GEN/$pkg/R.java"
done
touch "$stamp"
echo "android-prep: $(cut -d' ' -f1 "$OUT/libs.txt" | sort -u | wc -l) library R packages, $((${#RES[@]}/2)) res dirs"
