/*
 * Runs map decoding on a worker thread. Other threads call enqueue, which appends a request and
 * wakes the worker; run loops forever on processNext, which waits for a request, takes the oldest
 * one and decodes it into this session's GameMap. The volatile decoding flag lets other threads
 * poll whether a decode is under way. The class also carries static helpers for screen bounds,
 * bounds parsing, screen-to-camera mapping and a script push.
 */
import java.util.LinkedList;

public class ServerSession implements Runnable {

	/**
	 * Guarded by its own monitor; both enqueue and processNext synchronize on it.
	 */
	LinkedList requestQueue = new LinkedList();
	GameMap gameMap;


	volatile boolean decoding = false;
	
	public void applyLocTypes(LocTypeList locTypes) {
			this.gameMap.setLocTypes(locTypes);
		}


	void decodeMap(MapDecodeRequest mapRequest, byte dummy) {

		// Preview requests restore the map from its preview state instead of decoding request
		// data.
		if(mapRequest.regionType == RegionType.PREVIEW) {
			gameMap.restoreFromPreview(0xFF00FF);
		}
		else {
			gameMap.decode(mapRequest, (byte) 28);
		}


		boolean loaded = gameMap.loadRegions((byte) 118);
		// Keeps calling loadRegions until it reports completion before load state is reset.
		while(!loaded) {
			loaded = gameMap.loadRegions((byte) 108);
		}

		gameMap.resetLoadState();
		// The global client map's load state is reset as well as this session's map.
		GameClient.gameMap.resetLoadState();
		
	}
	
	public boolean isDecoding() {
		return this.decoding;
	}
	
	public void enqueue(MapDecodeRequest mapRequest) {
		synchronized (requestQueue) {
			requestQueue.add(mapRequest);
			requestQueue.notify();
		}
	}
	
	void setGameMap(GameMap gameMap){
		this.gameMap = gameMap;
	}
	
	@Override
	public void run() {
		while(true) {
			processNext((byte) 189);
		}
	}
	
	public GameMap getGameMap() {
		return this.gameMap;
	}

	void processNext(byte dummy) {
		MapDecodeRequest mapRequest = null;
		// Blocks until a request has been queued
		synchronized (requestQueue) {
			try {
				// An interrupt ends the wait early, so pollFirst can return null on an empty
				// queue; the null check below handles that.
				while(requestQueue.isEmpty()) {
					requestQueue.wait();
				}
			} catch (InterruptedException interruptedexception) {
				// Do nothing
			}
			mapRequest = (MapDecodeRequest)(requestQueue.pollFirst());
		}

		try {
			try {
				if(mapRequest != null) {
					decoding = true;
					decodeMap(mapRequest, (byte) 10);
				}
			}
			catch (Exception exception) {
				// A failed decode is dropped after clearing the flag, so the worker moves on to
				// the next request.
				decoding = false;
				return;
			}
			decoding = false;
		}
		catch (Exception exception) {
			decoding = false;
			exception.printStackTrace();
		}
	}

	public ServerSession() {
		this.gameMap = new GameMap(true);
	}
	
	   public static BoundsBase setScreenRect(int left, int top, int right, int bottom, int extra) {
	      // Writes into the single shared Statics.screenBounds and returns it, so every caller
	      // holds the same object and the next call overwrites it.
	      Statics.screenBounds.left = left;
	      Statics.screenBounds.top = top;
	      Statics.screenBounds.right = right;
	      Statics.screenBounds.bottom = bottom;
	      Statics.screenBounds.extra = extra;
	      return Statics.screenBounds;
	   }
	   
	   static BoundsRecord readBounds(Packet src) {
		      // Reads eight signed shorts, an unsigned three-byte value and one byte, 20 bytes in
		      // all; the read order is left, right, bottom, top, which is also the constructor's
		      // argument order.
		      int left = src.readShort();
		      int right = src.readShort();
		      int bottom = src.readShort();
		      int top = src.readShort();
		      int edge0 = src.readShort();
		      int edge1 = src.readShort();
		      int edge2 = src.readShort();
		      int edge3 = src.readShort();
		      int floorLevel = src.readUnsignedTriByte();
		      int flags = src.readUnsignedByte();
		      return new BoundsRecord(left, right, bottom, top, edge0, edge1, edge2, edge3, floorLevel, flags);
		   }

	   static void mapScreenToCamera(int screenX, int screenY, int screenWidth, int screenHeight) {
		      float viewportAspect = (float)LookupTable.viewWidth / (float)LookupTable.viewHeight;
		      int effectiveWidth = screenWidth;
		      int effectiveHeight = screenHeight;
		      // Fits the viewport aspect into the screen: with view 400x200 (aspect 2) and screen
		      // 800x600, effectiveWidth becomes 300 and screenX is shifted left by 250.
		      if(viewportAspect < 1.0F) {
		         effectiveHeight = (int)(viewportAspect * (float)screenWidth);
		      } else {
		         effectiveWidth = (int)((float)screenHeight / viewportAspect);
		      }

		      screenX -= (screenWidth - effectiveWidth) / 2;
		      screenY -= (screenHeight - effectiveHeight) / 2;
		      // x is scaled by viewHeight and y by viewWidth, and y is flipped by subtracting from
		      // viewWidth; effectiveWidth and effectiveHeight must be non-zero.
		      ProgressBarRenderer.pendingCount = screenX * LookupTable.viewHeight / effectiveWidth;
		      ScrollNode.nextId = LookupTable.viewWidth - screenY * LookupTable.viewWidth / effectiveHeight;
		      // Both offsets are set to -1 before clampScrollBounds runs.
		      LookupTableSub.offsetX = -1;
		      LookupTableSub.offsetY = -1;
		      JavaFrameBuffer.clampScrollBounds((byte)-117);
		   }
	   
	   static void pushGameStat(ScriptState state) {
		      state.intStack[++state.intOffset - 1] = GameClient.gameStat;
		   }
	   
}
