#!/bin/bash
# run-workbench.sh [--test] [OUT_DIR]
# Launches the Eclipse 4.34 IDE workbench assembled by the build (workbench/target/eclipse/plugins) with the
# project's bundles, on $DISPLAY when set, else under Xvfb. With --test the harness bundle runs its tests, writes
# OUT_DIR/tests.txt ending in "N passed, N failed" and closes the workbench; the script fails unless all passed.
# Env: JAVA (default: java on PATH), XVFB_DISPLAY (default :77), TIMEOUT (seconds, default 900).
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
PLUGINS=$HERE/target/eclipse/plugins
TEST=0; [ "${1:-}" = --test ] && { TEST=1; shift; }
OUT=$(mkdir -p "${1:-$HERE/target/run}" && cd "${1:-$HERE/target/run}" && pwd)
JAVA=${JAVA:-java}
TIMEOUT=${TIMEOUT:-900}
rm -rf "$OUT"/{configuration,workspace,tests.txt,*.png,*.log}
mkdir -p "$OUT/configuration"

# ---- config.ini: every jar in plugins/ (absolute reference: URLs); framework and launcher jars excluded
bundles=()
for j in "$PLUGINS"/*.jar; do
  n=$(basename "$j")
  case "$n" in
    org.eclipse.osgi-[0-9]*|org.eclipse.equinox.launcher-*) continue ;;
    com.eldatix.ez.testapp.snooper.tests-*) [ $TEST = 1 ] || continue; s='' ;;
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) s='@2:start' ;;
    org.eclipse.core.runtime-[0-9]*) s='@4:start' ;;
    *) s='' ;;
  esac
  bundles+=("reference:file:$j$s")
done
{
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.framework=file:$(ls "$PLUGINS"/org.eclipse.osgi-[0-9]*.jar)"
  echo "eclipse.application=org.eclipse.ui.ide.workbench"
  echo "osgi.instance.area=file:$OUT/workspace"
  echo "osgi.configuration.cascaded=false"
  echo "eclipse.consoleLog=true"
  echo "osgi.clean=true"
} > "$OUT/configuration/config.ini"

# ---- display: the caller's, else Xvfb
XVFB_PID=""; ECL_PID=""
cleanup() { [ -n "$ECL_PID" ] && kill "$ECL_PID" 2>/dev/null || true; [ -n "$XVFB_PID" ] && kill "$XVFB_PID" 2>/dev/null || true; }
trap cleanup EXIT
trap "exit 130" INT TERM
if [ -z "${DISPLAY:-}" ]; then
  export DISPLAY=${XVFB_DISPLAY:-:77}
  Xvfb "$DISPLAY" -screen 0 1600x1000x24 -nolisten tcp > "$OUT/xvfb.log" 2>&1 &
  XVFB_PID=$!
  for _ in $(seq 50); do xdpyinfo >/dev/null 2>&1 && break; sleep 0.1; done
fi
export NO_AT_BRIDGE=1 GDK_BACKEND=x11

# ---- launch
TESTPROP=(); [ $TEST = 1 ] && TESTPROP=(-Dsnooper.tests.out="$OUT/tests.txt")
"$JAVA" "${TESTPROP[@]}" ${SNOOPER_JVM_ARGS:-} -jar "$(ls "$PLUGINS"/org.eclipse.equinox.launcher-*.jar)" \
  -install "$HERE/target/eclipse" -configuration "$OUT/configuration" -data "$OUT/workspace" -consoleLog \
  > "$OUT/eclipse-console.log" 2>&1 &
ECL_PID=$!
echo "workbench started (pid $ECL_PID, display $DISPLAY, log $OUT/eclipse-console.log)"
if [ $TEST = 0 ]; then
  # a screenshot once the window is up, then run until the workbench is closed
  sleep "${SCREENSHOT_AFTER:-20}"
  command -v import >/dev/null && import -window root "$OUT/workbench.png" && echo "screenshot: $OUT/workbench.png"
  wait $ECL_PID || true; ECL_PID=""
  exit 0
fi
for _ in $(seq $((TIMEOUT*2))); do kill -0 $ECL_PID 2>/dev/null || break; sleep 0.5; done
if kill -0 $ECL_PID 2>/dev/null; then echo "workbench did not close in ${TIMEOUT}s"; kill $ECL_PID; fi
ECL_PID=""
[ -f "$OUT/tests.txt" ] || { echo "no test results; workbench log:"; tail -60 "$OUT/eclipse-console.log"; exit 1; }
cat "$OUT/tests.txt"
tail -1 "$OUT/tests.txt" | grep -q ' 0 failed$'
