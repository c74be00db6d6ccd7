// Simple Storage Network stand-in.
package com.lothrazar.storagenetwork.block.main;

public class TileMain {
}
