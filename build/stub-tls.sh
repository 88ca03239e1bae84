#!/usr/bin/env bash
# Makes the backend stand-in's TLS key (for every name in stubs/server/hosts) and the trust store
# the app's JVM is given, with the JDK's keytool. Called by Maven before the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/stub-tls}
[ -f "$out/truststore.p12" ] && [ "$out/server.p12" -nt stubs/server/hosts ] && exit 0
rm -rf "$out" && mkdir -p "$out"
san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "%sdns:%s", (n++ ? "," : ""), $i}' stubs/server/hosts)
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api-main.example \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$out/server.p12" -storepass changeit -file "$out/stub.cer"
keytool -importcert -noprompt -alias stub -file "$out/stub.cer" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit
