#!/usr/bin/env bash
# Builds everything from a clean clone and runs the tests: bash build/build.sh [maven goals]
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/prepare.sh
mvn -B -q "${@:-test}"
