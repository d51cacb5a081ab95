# Sourced by .ci/run and the README's commands: sets JAVA_HOME to a JDK >= 21 found under /usr/lib/jvm.
for d in /usr/lib/jvm/*/; do
  [ -x "$d/bin/java" ] || continue
  v=$("$d/bin/java" -version 2>&1 | sed -n 's/.*version "\([0-9]*\).*/\1/p' | head -1)
  if [ -n "$v" ] && [ "$v" -ge 21 ]; then
    export JAVA_HOME=${d%/}
    export PATH=$JAVA_HOME/bin:$PATH
    break
  fi
done
if [ -z "${JAVA_HOME:-}" ] || ! "$JAVA_HOME/bin/java" -version 2>&1 | grep -qE 'version "(2[1-9]|[3-9][0-9])'; then
  echo "No JDK >= 21 under /usr/lib/jvm (FlexibleAdapter 5.1.0 needs one): install temurin-25-jdk" >&2
  return 1 2>/dev/null || exit 1
fi
