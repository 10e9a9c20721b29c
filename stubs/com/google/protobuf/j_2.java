package com.google.protobuf;

/**
 * Stand-in for an outside class of the minified build: the handle of an engine task queue, which
 * also serves as the type of the JavaScript channel creator. The code only passes it on.
 */
public class j_2 {
}
