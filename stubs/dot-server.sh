#!/usr/bin/env bash
# The DNS-over-TLS upstream that the VPN's tests and the start use: Debian's unbound serving DoT on
# 127.0.0.1:853 with a self-signed certificate for `localhost` made here. It answers the names of
# torrolin.test itself (local-data; their addresses are data only, nothing is ever sent to them),
# gives NXDOMAIN for other names there and refuses every other name (there is no internet here).
# Config, key, certificate and the JVM trust store that trusts the certificate (truststore.p12,
# password changeit, named by app/pom.xml) go to /tmp/torrolin-dot. Does nothing when that unbound
# already runs. Port 853 needs root, as CI has.
set -euo pipefail
dir=/tmp/torrolin-dot
mkdir -p "$dir" && cd "$dir"
exec 9>lock && flock 9 # one start at a time: the tests and the start may call this together
if [ -f unbound.pid ] && kill -0 "$(cat unbound.pid)" 2>/dev/null; then exit 0; fi
command -v unbound >/dev/null || { apt-get update -qq && apt-get install -y -qq unbound >/dev/null; }
rm -f truststore.p12
openssl req -x509 -newkey rsa:2048 -nodes -days 30 -subj /CN=localhost -addext subjectAltName=DNS:localhost \
  -keyout key.pem -out cert.pem 2>/dev/null
keytool -importcert -noprompt -alias dot -file cert.pem -keystore truststore.p12 -storepass changeit >/dev/null 2>&1
cat > unbound.conf <<EOF
server:
  interface: 127.0.0.1@853
  tls-port: 853
  tls-service-key: "$dir/key.pem"
  tls-service-pem: "$dir/cert.pem"
  directory: "$dir"
  chroot: ""
  username: ""
  pidfile: "$dir/unbound.pid"
  logfile: "$dir/unbound.log"
  use-syslog: no
  access-control: 127.0.0.0/8 allow
  local-zone: "." refuse
  local-zone: "torrolin.test." static
  local-data: "site.torrolin.test. 300 IN A 10.0.0.1"
remote-control:
  control-enable: no
EOF
unbound -c unbound.conf 9>&- # the daemon must not keep the lock
