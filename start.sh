#!/bin/bash
# Builds the plug-in and its Eclipse 4.34 host (when not built yet, or with --build), starts the device stand-in
# (stubs/device; screen: $SNOOPER_SCREEN, android or ios; port 4723, where the runtime looks by default) and
# launches the workbench with the project's bundles: on $DISPLAY when set, else under Xvfb.
set -euo pipefail
cd "$(dirname "$0")"
if [ "${1:-}" = --build ] || [ ! -d workbench/target/eclipse/plugins ]; then
  mvn -B -q install -DskipTests
fi
java -jar stubs/device/target/device-standin-1.0.0.jar port=4723 screen="${SNOOPER_SCREEN:-android}" \
  log=workbench/target/device.log > /dev/null 2>&1 &
DEVICE_PID=$!
trap 'kill $DEVICE_PID 2>/dev/null || true' EXIT
trap 'exit 130' INT TERM
workbench/run-workbench.sh "${@/--build/}"
