#!/usr/bin/env bash
# Starts the program under Robolectric with the stand-in server: bash build/start.sh ["STEPS"] [--fresh]
# STEPS run in order on the screen that shows: "tap:ID;type:ID=TEXT;back;wait:MS".
set -euo pipefail
cd "$(dirname "$0")/.."
FRESH=false; STEPS=""
for a in "$@"; do [ "$a" = "--fresh" ] && FRESH=true || STEPS="$a"; done
bash build/prepare.sh
mvn -B -q test -Dtest=start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.steps="$STEPS" -Dstart.fresh=$FRESH -Dstart.log=${START_LOG:-false} -Dsurefire.printSummary=false 2>&1 | grep -v '^\[\(INFO\|WARNING\)\]'
