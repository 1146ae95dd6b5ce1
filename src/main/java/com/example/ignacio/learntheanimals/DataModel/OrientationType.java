/*
 * Which way an animal's image faces; Animal picks the _right drawable for RIGHT and _left
 * otherwise.
 */
package com.example.ignacio.learntheanimals.DataModel;

import java.io.Serializable;

public enum OrientationType implements Serializable {
   RIGHT,
   LEFT;
}
