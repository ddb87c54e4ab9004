#!/usr/bin/env bash
# Compiles every file under src/main/java and stubs/ with nothing left out, and writes the errors to DIR/errors.txt:
# aapt's first (if the app's res/ does not compile, the code is compiled against the libraries' resources alone),
# then kotlinc's, then javac's. javac only runs when the Kotlin files compile, so DIR/java-errors.txt also holds
# javac's errors over all Java files against the Kotlin classes of the last good build in DIR (noisy where those lack).
# Two compiles run at a time on the machine; a third waits its turn.
#   tools/errors.sh DIR
set -u
dir=$(mkdir -p "${1:?usage: tools/errors.sh DIR}" && cd "$1" && pwd)
cd "$(dirname "$0")/.."
while :; do  # two compiles at a time on the machine (tools/bringup.py takes a slot too)
  for slot in 1 2; do
    exec 9>/tmp/dbl-play-compile.$slot.lock
    flock -n 9 && break 2
  done
  sleep 3
done
: > "$dir/nothing-left-out.txt"
mode=
mvn -B -o -q initialize -DbuildDir="$dir" > "$dir/mvn.log" 2>&1
if ! python3 tools/res.py "$dir" > "$dir/res.log" 2>&1; then
  mode=--lib-only
  { echo "== aapt: the app's res/ does not compile; the code below is compiled against the libraries' resources alone"
    grep -E 'error|Error' "$dir/res.log" | grep -v 'ResourceType W'; } > "$dir/aapt-errors.txt"
else
  : > "$dir/aapt-errors.txt"
fi
mvn -B -o compile -Dkotlin.compiler.daemon=true -DbuildDir="$dir" -Dbringup.list="$dir/nothing-left-out.txt" -Dres.mode="$mode" > "$dir/mvn.log" 2>&1
rc=$?
{ cat "$dir/aapt-errors.txt"
  echo "== kotlinc and javac (mvn exit $rc)"
  grep -E '^\[ERROR\] (file:|/)' "$dir/mvn.log" | sed 's#^\[ERROR\] file://##; s#^\[ERROR\] ##; s#'"$dir"'/src-in/#src/main/java/#'
} > "$dir/errors.txt"
if ! grep -q 'java-compile' "$dir/mvn.log"; then
  mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$dir/cp.txt" -DbuildDir="$dir" > /dev/null 2>&1
  find "$dir/src-in" -name '*.java' > "$dir/java-files.txt"
  javac -J-Xmx6g -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$dir/java-only" \
    -cp "$dir/classes:$(cat "$dir/cp.txt")" @"$dir/java-files.txt" 2>&1 | grep -E '\.java:[0-9]+: error' \
    | sed 's#'"$dir"'/src-in/#src/main/java/#' > "$dir/java-errors.txt"
fi
echo "$(grep -c . "$dir/errors.txt") lines in $dir/errors.txt"
