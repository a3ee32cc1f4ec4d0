#!/usr/bin/env bash
# Starts the program under Robolectric with the stand-in server: bash build/start.sh ["STEPS"] [--fresh]
# SERVER_APP_VERSION=1.5.0 makes the stand-in server offer a newer release.
# STEPS run in order on the screen that shows: "tap:ID;tap:ID#N;tap:\"TEXT\";type:ID=TEXT;swipe:ID=up;back;wait:MS".
set -euo pipefail
cd "$(dirname "$0")/.."
FRESH=false; STEPS=""
for a in "$@"; do [ "$a" = "--fresh" ] && FRESH=true || STEPS="$a"; done
bash build/prepare.sh
mvn -B -q test -Dtest=start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.steps="$STEPS" -Dstart.fresh=$FRESH -Dstart.log=${START_LOG:-false} -Dstandin.app_version=${SERVER_APP_VERSION:-} -Dsurefire.printSummary=false 2>&1 | grep -v '^\[\(INFO\|WARNING\)\]'
