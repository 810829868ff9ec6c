#!/bin/bash
# Builds the plug-in and its Eclipse 4.34 host (when not built yet, or with --build), starts the device stand-in
# and launches the workbench with the project's bundles: on $DISPLAY when set, else under Xvfb.
set -euo pipefail
cd "$(dirname "$0")"
if [ "${1:-}" = --build ] || [ ! -d workbench/target/eclipse/plugins ]; then
  mvn -B -q install -DskipTests
fi
exec workbench/run-workbench.sh "${@/--build/}"
