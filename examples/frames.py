#!/usr/bin/env python3
"""Writes a byte file for the start command's `usb:` step: the CAN adapter's 16-byte frames (MD adapter
layout, as UsbService2024/ChannelFactory read it: [8] = id high, [11] = id low, [6] = length, data bytes 0..7
at 14, 4, 5, 15, 9, 12, 10, 13), with the car's body frames as FrameSender decodes them:
adapter ack, ignition on, 850 rpm, 60 km/h, coolant 90 C, outside 18 C, 35 l fuel, 14.1 V, odometer 12345 km,
low beam on and the driver's door open, driver belt lamp, cruise control on at 90 km/h, fuel flow 6 l/h.
Optional changes, comma-separated: warn (handbrake up, 5 l, 11.0 V, coolant 110 C), parked (0 km/h),
limiter (the speed limiter on at 90 instead), off (cancelled, 029A d0 bit3), cruiseoff (cruise off).
Usage: python3 examples/frames.py target/can.bin [repeats] [changes]"""
import sys

POS = [14, 4, 5, 15, 9, 12, 10, 13]


def frame(can_id, data):
    f = bytearray(16)
    f[8], f[11], f[6] = can_id >> 8, can_id & 0xFF, 8
    for i, b in enumerate(data + [0] * (8 - len(data))):
        f[POS[i]] = b
    return bytes(f)


mode = sys.argv[3].split(',') if len(sys.argv) > 3 else []
warn = 'warn' in mode
rpm, speed, flow = 850 * 8, (0 if 'parked' in mode else 60) * 100, 6 * 100
cruise = (0x00 if 'cruiseoff' in mode else 0x02 if 'limiter' in mode else 0x01) | (0x08 if 'off' in mode else 0)
frames = [
    frame(0x0195, [0, 0, 0, 0, 0, 0, 0, 0x0A]),        # adapter ack
    frame(0x00C6, [0x03, 0x03]),                      # ignition and key on, selector D
    frame(0x0186, [rpm >> 8, rpm & 0xFF]),            # engine speed
    frame(0x0217, [speed >> 8, speed & 0xFF]),        # vehicle speed
    frame(0x0699, [(110 if warn else 90) + 40, 18 + 40, 5 if warn else 35, 110 if warn else 141]),  # coolant, outside, fuel litres, volts x 10
    frame(0x04AC, [0x00, 0x30, 0x39]),                # odometer 12345 km
    frame(0x05DE, [0x02, 0x01]),                      # low beam; driver's door open
    frame(0x01F6, [0x21 if warn else 0x20]),          # driver belt not fastened (bit0 handbrake)
    frame(0x029A, [cruise, 90]),                      # cruise on (bit0; bit1 limiter), 90 km/h
    frame(0x066A, [flow >> 8, flow & 0xFF]),          # fuel flow, l/h x 100
]
repeats = int(sys.argv[2]) if len(sys.argv) > 2 else 200
with open(sys.argv[1] if len(sys.argv) > 1 else 'can.bin', 'wb') as out:
    out.write(b''.join(frames) * repeats)
