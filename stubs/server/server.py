"""Stand-in for the company's server, which can't be had here: answers only the calls the app makes, each computed from the JSON data file.

Usage: python3 server.py PORT DATAFILE

Every call is an HTTP POST with a form-urlencoded body; every answer is a JSON
object. The data file is read anew on each request and written back when a
call changes it, so a test may edit it between requests.
"""
import json
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

DATA_FILE = None
LOCK = threading.Lock()  # one request at a time touches the data file

BOOKING_FIELDS = ["BookingNo", "Type", "DocNo", "Party", "NamaDepo", "TglStaffing", "Shipper",
                  "WarehouseName", "POL", "POD", "Vessel_FlightNo", "Destination"]
KINDS = ["HAWB", "BOL", "BOOKING", "TRUCKING"]


def load():
    with open(DATA_FILE, encoding="utf-8") as f:
        return json.load(f)


def save(data):
    with open(DATA_FILE, "w", encoding="utf-8") as f:
        json.dump(data, f, indent=1)


def refused(message):
    return {"success": False, "message": message}


def find(items, **keys):
    for item in items:
        if all(item.get(k) == v for k, v in keys.items()):
            return item
    return None


def login(data, p):
    user = find(data.get("users", []), UserId=p["UserId"], Company=p["Company"])
    if user is None or user.get("Password") != p["Password"]:
        return refused("Wrong user id or password")
    if user.get("Suspended") is True:
        return refused("User is suspended")
    fields = ["UserId", "UserFullName", "EmployeeCode", "GroupAccessId", "Company"]
    return {"success": True, "user": {k: user.get(k, "") for k in fields}}


def suspended(data, p):
    user = find(data.get("users", []), UserId=p["UserId"])
    return {"success": True, "suspended": user is None or user.get("Suspended") is True}


def shipment(data, p):
    found = find(data.get("shipments", []), Company=p["Company"], HAWBNo=p["HAWBNo"])
    return {"success": True, "shipment": found} if found else refused("Shipment not found")


def booking(data, p):
    found = find(data.get("bookings", []), BookingNo=p["BookingNo"])
    return {"success": True, "booking": found} if found else refused("Booking not found")


def booking_status(data, p):
    found = find(data.get("bookings", []), BookingNo=p["BookingNo"])
    if found is None:
        return refused("Booking not found")
    if p["Status"] == "":
        return refused("Status is required")
    records = data.setdefault("statusRecords", {}).setdefault("BOOKING", [])
    ids = {r.get("Id") for r in records}
    n = len(records) + 1
    while "BKS%d" % n in ids:
        n += 1
    record = {"Id": "BKS%d" % n}
    for k in ["Datee", "Time", "Status", "Remark"]:
        record[k] = p[k]
    for k in BOOKING_FIELDS:
        record[k] = found.get(k, "")
    record.update({"Responded": "0", "CB": p["UserId"],
                   "CO": time.strftime("%Y-%m-%d %H:%M:%S"), "MB": "", "MO": ""})
    records.append(record)
    save(data)
    return {"success": True, "record": record}


def statuses(data, p):
    if p["Kind"] not in KINDS:
        return refused("Unknown kind")
    records = data.get("statusRecords", {}).get(p["Kind"], [])
    return {"success": True, "records": [r for r in records if r.get("CB") == p["UserId"]]}


def statuscodes(data, p):
    codes = data.get("statusCodes", {})
    if p["Table"] not in codes:
        return refused("Unknown table")
    return {"success": True, "codes": codes[p["Table"]]}


CALLS = {
    "/login": login,
    "/suspended": suspended,
    "/shipment": shipment,
    "/booking": booking,
    "/booking/status": booking_status,
    "/statuses": statuses,
    "/statuscodes": statuscodes,
}


class Params(dict):
    """Form parameters; a missing key reads as ""."""

    def __missing__(self, key):
        return ""


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8")
        params = Params({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        call = CALLS.get(self.path.split("?")[0])
        if call is None:
            self.answer(404, refused("Unknown call"))
            return
        with LOCK:
            answer = call(load(), params)
        self.answer(200, answer)

    def answer(self, code, obj):
        body = json.dumps(obj).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


def main():
    global DATA_FILE
    if len(sys.argv) != 3:
        sys.exit("usage: python3 server.py PORT DATAFILE")
    port, DATA_FILE = int(sys.argv[1]), sys.argv[2]
    ThreadingHTTPServer.allow_reuse_address = True
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on 127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
