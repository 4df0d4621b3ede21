#!/usr/bin/env bash
# Starts the app in Robolectric, its host, with the stand-in server on this machine answering
# with the url given (or with result false without one). Commands on standard input; see README.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null
python3 stubs/server/getapps_server.py "$@" &
server=$!
trap 'kill $server' EXIT
sleep 1
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
    com.torrovan.livegirls.StartApp 2> >(grep -v 'WARN: Android SDK' >&2)
