package com.syterel.office.drawing;

/**
*
* Tile flip modes.
* 
*/
public enum TileFlipMode {
	HORIZONTAL,
	HORIZONTAL_AND_VERTICAL,
	VERTICAL,
	NONE
}
