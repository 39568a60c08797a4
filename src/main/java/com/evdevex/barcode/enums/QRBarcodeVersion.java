package com.evdevex.barcode.enums;

/**
 * Specifies the version of the bar code.
 */
public enum QRBarcodeVersion {
    /**
     * QR Code version will be set based on the text
     */
    Auto(0),

    /**
     * Version 1 has the smallest data storage capacity. It's 21x21 modules in size.
     */
    Version01(1),

    /**
     * Version 2 has the data storage capacity. It's 25x25 modules in size.
     */
    Version02(2),

    /**
     * Version 3 has the data storage capacity. It's 29x29 modules in size.
     */
    Version03(3),

    /**
     * Version 4 has the data storage capacity. It's 33x33 modules in size.
     */
    Version04(4),

    /**
     * Version 5 has the data storage capacity. It's 37x37 modules in size.
     */
    Version05(5),

    /**
     * Version 6 has the data storage capacity. It's 41x41 modules in size.
     */
    Version06(6),

    /**
     * Version 7 has the data storage capacity. It's 45x45 modules in size.
     */
    Version07(7),

    /**
     * Version 8 has the data storage capacity. It's 49x49 modules in size.
     */
    Version08(8),

    /**
     * Version 9 has the data storage capacity. It's 53x53 modules in size.
     */
    Version09(9),

    /**
     * Version 10 has the data storage capacity. It's 57x57 modules in size.
     */
    Version10(10),

    /**
     * Version 11 has the data storage capacity. It's 61x61 modules in size.
     */
    Version11(11),

    /**
     * Version 12 has the data storage capacity. It's 65x65 modules in size.
     */
    Version12(12),

    /**
     * Version 13 has the data storage capacity. It's 69x69 modules in size.
     */
    Version13(13),

    /**
     * Version 14 has the data storage capacity. It's 73x73 modules in size.
     */
    Version14(14),

    /**
     * Version 15 has the data storage capacity. It's 77x77 modules in size.
     */
    Version15(15),

    /**
     * Version 16 has the data storage capacity. It's 81x81 modules in size.
     */
    Version16(16),

    /**
     * Version 17 has the data storage capacity. It's 85x85 modules in size.
     */
    Version17(17),

    /**
     * Version 18 has the data storage capacity. It's 89x89 modules in size.
     */
    Version18(18),

    /**
     * Version 19 has the data storage capacity. It's 93x93 modules in size.
     */
    Version19(19),

    /**
     * Version 20 has the data storage capacity. It's 97x97 modules in size.
     */
    Version20(20),

    /**
     * Version 21 has the data storage capacity. It's 101x101 modules in size.
     */
    Version21(21),

    /**
     * Version 22 has the data storage capacity. It's 105x105 modules in size.
     */
    Version22(22),

    /**
     * Version 23 has the data storage capacity. It's 109x109 modules in size.
     */
    Version23(23),

    /**
     * Version 24 has the data storage capacity. It's 113x113 modules in size.
     */
    Version24(24),

    /**
     * Version 25 has the data storage capacity. It's 117x117 modules in size.
     */
    Version25(25),

    /**
     * Version 26 has the data storage capacity. It's 121x121 modules in size.
     */
    Version26(26),

    /**
     * Version 27 has the data storage capacity. It's 125x125 modules in size.
     */
    Version27(27),

    /**
     * Version 28 has the data storage capacity. It's 129x129 modules in size.
     */
    Version28(28),

    /**
     * Version 29 has the data storage capacity. It's 133x133 modules in size.
     */
    Version29(29),

    /**
     * Version 30 has the data storage capacity. It's 137x137 modules in size.
     */
    Version30(30),

    /**
     * Version 31 has the data storage capacity. It's 141x141 modules in size.
     */
    Version31(31),

    /**
     * Version 32 has the data storage capacity. It's 145x145 modules in size.
     */
    Version32(32),

    /**
     * Version 33 has the data storage capacity. It's 149x149 modules in size.
     */
    Version33(33),

    /**
     * Version 34 has the data storage capacity. It's 153x153 modules in size.
     */
    Version34(34),

    /**
     * Version 35 has the data storage capacity. It's 157x157 modules in size.
     */
    Version35(35),

    /**
     * Version 36 has the data storage capacity. It's 161x161 modules in size.
     */
    Version36(36),

    /**
     * Version 37 has the data storage capacity. It's 165x165 modules in size.
     */
    Version37(37),

    /**
     * Version 38 has the data storage capacity. It's 169x169 modules in size.
     */
    Version38(38),

    /**
     * Version 39 has the data storage capacity. It's 173x173 modules in size.
     */
    Version39(39),

    /**
     * Version 40 has the biggest data storage capacity. It's 177x177 modules in size.
     */
    Version40(40);


    private int value;

    private QRBarcodeVersion(int value) {
        this.value = value;
    }

    /**
     * Value
     * 
     * @return int qr code value
     */
    public int getValue() {
        return value;
    }
}
