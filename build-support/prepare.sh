#!/usr/bin/env bash
# Runs at Maven's initialize phase, after copy-dependencies put every AAR in target/aar:
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and
#     surefire see them;
#  2. copies each AAR's res/ with the rewrites Debian's aapt v1 needs (BUILD-FACTS.md);
#  3. copies src/main/java and stubs/ to target/src-build, less the files staged.txt names;
#  4. runs aapt: R classes for the app, com.miririx, com.intuit.sdp and every library package,
#     and the resources apk that Robolectric loads (named in test_config.properties).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"

# 1 + 2: AARs
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x"
packages="com.miririx:com.intuit.sdp"
resdirs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$t/aar-x/$name"
  mkdir -p "$x"
  unzip -q -o "$aar" -d "$x"
  # classes, and META-INF/*.kotlin_module so that kotlinc sees the libraries' top-level functions
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
  done
  if [ -d "$x/res" ] && [ -s "$x/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
    packages="$packages:$pkg"
    find "$x/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")/$1$2/g;
      s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;
      s/"\@id\//"\@+id\//g;
      s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
      s/\s+android:lStar="[^"]*"//g;
      s/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
    # <macro> (material): inline each @macro/NAME, drop the definitions
    perl -0e 'my %m; my @f = split /\0/, `find "$ARGV[0]" -name "*.xml" -print0`;
      for (@f) { local $/; open my $h, "<", $_; my $c = <$h>; $m{$1} = $2 while $c =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
      exit unless %m;
      for (@f) { local $/; open my $h, "<", $_; my $c = <$h>; close $h; my $o = $c;
        $c =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while $c =~ s/\@macro\/([\w.]+)/$m{$1}/g;
        if ($c ne $o) { open $h, ">", $_; print $h $c } }' "$x/res"
    resdirs+=(-S "$x/res")
  fi
done

# 3: sources in the build (LC_ALL=C: comm needs one collation)
export LC_ALL=C
rm -rf "$t/src-build"
mkdir -p "$t/src-build"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$t/all-sources.txt"
# staged.txt: not yet in the build; left-out.txt: library copies left out for good, each with its reason
cat "${STAGED_LIST:-$root/staged.txt}" "$root/left-out.txt" "$root/.staged-new" 2>/dev/null | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$t/staged-sorted.txt" || true
comm -23 "$t/all-sources.txt" "$t/staged-sorted.txt" > "$t/built-sources.txt"
(cd "$root/src/main/java" && tar cf - -T "$t/built-sources.txt") | (cd "$t/src-build" && tar xf -)
[ -d "$root/stubs" ] && cp -r "$root/stubs/." "$t/src-build/"

# 4: aapt
mkdir -p "$t/gen"
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" \
  -I "$fw" -J "$t/src-build" -F "$t/resources.apk" --extra-packages "$packages"
echo "android_resource_apk=$t/resources.apk" > "$t/test-classes/com/android/tools/test_config.properties"
echo "prepare: $(wc -l < "$t/built-sources.txt") source files in the build, $(wc -l < "$t/staged-sorted.txt") staged"
