/*
 * A jaclib IcmpService that passes both of its callbacks on to every registered listener in list
 * order. The result callback reports success only when the result is 0, and the error callback
 * hands type, code and value through unchanged.
 */
import jaclib.ping.IcmpService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotifyingIcmpService extends IcmpService {
   public static volatile NotifyingIcmpService getNotifyingIcmpService;
   public static SpriteToolkit spriteToolkit;
   List getListeners = new ArrayList();

   @Override
   protected void notify(int result) {
      Iterator iterator = this.getListeners.iterator();

      while(iterator.hasNext()) {
         IcmpServiceListener listener = (IcmpServiceListener)iterator.next();
         listener.onIcmpResult(result == 0, -1057446865);
      }

   }

   NotifyingIcmpService() {
   }

   @Override
   protected void notify(int type, int code, int value) {
      Iterator iterator = this.getListeners.iterator();

      while(iterator.hasNext()) {
         IcmpServiceListener listener = (IcmpServiceListener)iterator.next();
         listener.onIcmpError(type, code, value, (byte)1);
      }

   }
}
