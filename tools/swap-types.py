#!/usr/bin/env python3
"""Swaps the app's resource types 0x01 and 0x04 in aapt's outputs.

The code reads fixed ids with anims at 0x7f01xxxx and attrs at 0x7f04xxxx (app/resources2), but
aapt (v1) always makes attr the first type. So android-prep.sh runs aapt on a copy of public.xml
with the two type bytes swapped, and this script swaps them back in everything aapt wrote: the
resource table and compiled XML files of the resource apk, R.java and R.txt. "attr" and "anim"
are both four letters, so the type names swap in place.

usage: swap-types.py public <public.xml>
       swap-types.py outputs <resources.ap_> <R.java> <R.txt>
"""
import re
import struct
import sys
import zipfile

A, B = 0x01, 0x04
REF_TYPES = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7F and (v >> 16) & 0xFF in (A, B):
        t = B if (v >> 16) & 0xFF == A else A
        return (v & 0xFF00FFFF) | (t << 16)
    return v


def swap_text(s):
    return re.sub(r"0x7f0([14])([0-9a-fA-F]{4})", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), s)


class Buf:
    def __init__(self, data):
        self.b = bytearray(data)

    def u8(self, o): return self.b[o]
    def u16(self, o): return struct.unpack_from("<H", self.b, o)[0]
    def u32(self, o): return struct.unpack_from("<I", self.b, o)[0]
    def set8(self, o, v): self.b[o] = v
    def set32(self, o, v): struct.pack_into("<I", self.b, o, v)

    def fix_id(self, o):
        self.set32(o, swap_id(self.u32(o)))

    def fix_value(self, o):
        # Res_value: size(2) res0(1) dataType(1) data(4)
        if self.u8(o + 3) in REF_TYPES:
            self.fix_id(o + 4)


def fix_type_names(buf, start, end):
    pool = bytes(buf.b[start:end])
    # whole strings with their length prefix and terminator, so "animator" stays as it is
    for enc, head, tail in (("utf-8", b"\4\4", b"\0"), ("utf-16-le", b"\4\0", b"\0\0")):
        a, b, tmp = (head + w.encode(enc) + tail for w in ("attr", "anim", "\1\2\3\4"))
        pool = pool.replace(a, tmp).replace(b, a).replace(tmp, b)
    buf.b[start:end] = pool


def fix_table(data):
    buf = Buf(data)
    o = buf.u16(2)  # after ResTable_header
    while o < len(buf.b):
        ctype, hsize, size = buf.u16(o), buf.u16(o + 2), buf.u32(o + 4)
        if ctype == 0x0200 and buf.u32(o + 8) == 0x7F:  # the app's package
            type_strings = o + buf.u32(o + 8 + 4 + 256)
            fix_type_names(buf, type_strings, type_strings + buf.u32(type_strings + 4))
            p = o + hsize
            while p < o + size:
                pt, ph, ps = buf.u16(p), buf.u16(p + 2), buf.u32(p + 4)
                if pt in (0x0201, 0x0202):  # type, type spec
                    tid = buf.u8(p + 8)
                    if tid in (A, B):
                        buf.set8(p + 8, B if tid == A else A)
                if pt == 0x0201:
                    count, entries = buf.u32(p + 12), p + buf.u32(p + 16)
                    for i in range(count):
                        off = buf.u32(p + ph + 4 * i)
                        if off == 0xFFFFFFFF:
                            continue
                        e = entries + off
                        esize, eflags = buf.u16(e), buf.u16(e + 2)
                        if eflags & 0x0001:  # bag: parent, count, then (name, value) pairs
                            buf.fix_id(e + 8)
                            m = e + esize
                            for _ in range(buf.u32(e + 12)):
                                buf.fix_id(m)
                                buf.fix_value(m + 4)
                                m += 12
                        else:
                            buf.fix_value(e + esize)
                p += ps
        o += size
    return bytes(buf.b)


def fix_xml(data):
    buf = Buf(data)
    o = buf.u16(2)
    while o < len(buf.b):
        ctype, hsize, size = buf.u16(o), buf.u16(o + 2), buf.u32(o + 4)
        if ctype == 0x0180:  # resource map
            for p in range(o + hsize, o + size, 4):
                buf.fix_id(p)
        elif ctype == 0x0102:  # start element
            ext = o + hsize
            start, asize, count = buf.u16(ext + 8), buf.u16(ext + 10), buf.u16(ext + 12)
            for i in range(count):
                buf.fix_value(ext + start + i * asize + 12)
        elif ctype == 0x0104:  # cdata
            buf.fix_value(o + hsize + 4)
        o += size
    return bytes(buf.b)


def fix_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path, "w") as z:
        for info, data in entries:
            if info.filename == "resources.arsc":
                data = fix_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = fix_xml(data)
            z.writestr(info, data)


def rewrite(path, fn):
    with open(path) as f:
        text = f.read()
    with open(path, "w") as f:
        f.write(fn(text))


if __name__ == "__main__":
    if sys.argv[1] == "public":
        rewrite(sys.argv[2], swap_text)
    else:
        fix_apk(sys.argv[2])
        rewrite(sys.argv[3], swap_text)
        rewrite(sys.argv[4], swap_text)
