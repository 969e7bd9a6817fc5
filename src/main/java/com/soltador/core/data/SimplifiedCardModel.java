/*
 * Keeps the caller's list of lines uncopied, so later changes to it show in getLines.
 */
package com.soltador.core.data;

import java.util.List;

public class SimplifiedCardModel {
    List<String> lines;

    public SimplifiedCardModel(List<String> lines) {
        this.lines = lines;
    }

    public List<String> getLines() {
        return lines;
    }
}
