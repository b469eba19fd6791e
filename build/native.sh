#!/usr/bin/env bash
# Builds the native library librtx_rebrand.so (src/main/c, libcurl) into target/native with the machine's gcc;
# the JNI headers come from the running JDK ($1 = java.home).
set -euo pipefail
cd "$(dirname "$0")/.."
jdk="${1:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
[ -f "$jdk/include/jni.h" ] || jdk="$(dirname "$jdk")"
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
    -o target/native/librtx_rebrand.so src/main/c/rtx_rebrand.c -lcurl
