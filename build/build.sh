#!/usr/bin/env bash
# Builds everything from a clean clone and runs the tests: bash build/build.sh [maven goals]
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/prepare.sh
rm -rf target/surefire-reports
rc=0
mvn -B -q "${@:-test}" || rc=$?
if ls target/surefire-reports/*.txt >/dev/null 2>&1; then
  cat target/surefire-reports/*.txt | grep -h '^Tests run' | awk -F'[:,]' '{r+=$2; f+=$4+$6; s+=$8} END {printf "tests: %d passed, %d failed, %d skipped\n", r-f-s, f, s}'
fi
exit $rc
