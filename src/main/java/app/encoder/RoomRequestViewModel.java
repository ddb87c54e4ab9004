/*
 * Combines unrelated callback interfaces in one class. Each call casts the single target object to
 * the type that method expects, and kind picks a branch in the ticket list and order callbacks.
 * The largest part, decodeMatrix, turns a BitMatrix into text: it reads codewords diagonally,
 * splits them into error-correction blocks, corrects each block through the target, and decodes
 * the data as ASCII, C40, Text, X12, EDIFACT or Base 256 segments. The other methods hand off to
 * cache, crash-reporting and analytics objects. The two final fields are the only state, and they
 * are set once at construction.
 */
package app.encoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;

import com.google.zxing.common.BitMatrix;
import app.blocks.ErrorBlocks;
import app.cache.CacheEntry;
import app.cache.EntryHandle;
import app.cache.EntryKey;
import app.cache.EntryStore;
import callback.DataCallback;
import app.clock.WallTimeSource;
import app.codeword.CodewordBlock;
import app.component.BaseComponent;
import app.context.AppContextHolder;
import app.crash.CrashController;
import app.crash.TaskUtils;
import app.crash.UncaughtExceptionTask;
import app.datamatrix.SegmentParser;
import app.datamatrix.SymbolVersion;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import app.ecc.GaloisField;
import app.errors.ChecksumError;
import app.errors.FormatError;
import app.list2.TicketsFragment;
import app.list2.SpinnerSetupRunnable;
import app.gl.GlAttribType;
import inject.ValueFactory;
import app.list2.TicketsAdapter;
import app.list2.TicketsFragment;
import app.logging.LogChannel;
import app.lookup.CacheRequest;
import app.matrix.CompositeProvider;
import ui.quest.leaderboard.LeaderboardPresenter;
import app.render.GroupState;
import app.render.ItemPositionInfo;
import com.google.zxing.common.DecoderResult;
import app.settings.SettingsSource;
import app.spec.BlockSpec;
import com.google.zxing.common.BitSource;
import tasks.Result;
import tasks.ResultSource;
import app.tasks.TaskSuccessListener;
import app.team.detail.TeamPresenter;
import app.timer.TimerConfig;
import app.transport.ContextFactory;

import dbl.play.model.data.FilterPeriod;
import dbl.play.model.ticket.MyTicket;
import dbl.play.model.ticket.TicketTransaction;
import dbl.play.ui.ticket.order.TicketOrderActivity;
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity;
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * Every method casts target to the one type it needs, so an instance only suits the methods that
 * match the object it was built with; any other call fails with ClassCastException. kind is read
 * only by onError, onSuccess and onFailure(String).
 */
public final class RoomRequestViewModel implements ResponseCallback, EventCallback, DataCallback, ValueFactory, TaskSuccessListener {
   /**
    * Branch selector for the callback switches. 6 and 7 choose the two list branches. Any other
    * value chooses the order-screen branch, or no action in onFailure(String).
    */
   public final int kind;
   /**
    * The receiver of every call. Its required type changes per method: a presenter for the list
    * callbacks, a MultiCallback for decodeMatrix, and an AnalyticsRuntime for the analytics
    * methods, among others.
    */
   public final Object target;

   public RoomRequestViewModel(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreMessage(String message) {}

   /**
    * A null, empty or multi-character code maps to SettingStatus.UNINITIALIZED. Only a single
    * character goes through SettingStatuses.fromCode; for example "x" looks up 'x'. The instance
    * gets kind 0, so its list callbacks would take the default branches.
    */
   public static RoomRequestViewModel ofCode(String code) {
    SettingStatus qualifier = (TextUtils.isEmpty(code) || code.length() > 1)
            ? SettingStatus.UNINITIALIZED
            : SettingStatuses.fromCode(code.charAt(0));
    return new RoomRequestViewModel(0, qualifier);
   }

   /**
    * Both list kinds stop the fragment's refresh indicator before showing the message. The default
    * branch clears the order screen's loading state, then passes either the message or, when it is
    * null, a string resource to e_2.O.
    */
   @Override
   public void onError(String message) {
      switch (this.kind) {
         case 6: {
            LeaderboardPresenter filterPresenter = (LeaderboardPresenter)this.target;
            ((TicketsFragment)filterPresenter.view).setRefreshing(false);
            ((TicketsFragment)filterPresenter.view).showError(message);
            return;
         }
         case 7: {
            TeamPresenter presenter = (TeamPresenter)this.target;
            ((TicketsFragment)presenter.view).setRefreshing(false);
            ((TicketsFragment)presenter.view).showError(message);
            return;
         }
         default: {
            TeamPresenter presenter = (TeamPresenter)this.target;
            ((TicketOrderActivity)presenter.view).setLoading(false);
            TicketOrderActivity activity = (TicketOrderActivity)presenter.view;
            // Nothing is shown on an activity that is already finishing, so an error that arrives
            // after the screen closes is dropped.
            if (!activity.isFinishing()) {
               com.bumptech.glide.e_2.O(activity, message == null ? activity.getString(2131951880) : message);
            }
            return;
         }
      }
   }

   /**
    * Setting the request active and looking up its key both happen under the store's monitor, so
    * code synchronizing on the same store never sees one step without the other. A cache miss
    * returns null rather than an empty handle.
    */
   public EntryHandle lookupCachedEntry() {
      CacheRequest request = (CacheRequest)this.target;
      EntryStore store = (EntryStore)request.store;
      CacheEntry entry;
      synchronized(store) {
         request.setActive(true);
         entry = store.find(((EntryKey)request.key).value);
      }
      return entry != null ? new EntryHandle(entry) : null;
   }

   /**
    * kind 6 fills the period spinner and advances the leaderboard loading, kind 7 shows or extends
    * the ticket list, and any other kind opens the next order screen for the created transaction.
    */
   @Override
   public void onSuccess(Object responseData) {
      switch (this.kind) {
         case 6: {
            List periods = (List)responseData;
            LeaderboardPresenter filterPresenter = (LeaderboardPresenter)this.target;
            TicketsFragment fragment = (TicketsFragment)filterPresenter.view;
            if (fragment.isAdded()) {
               fragment.periodSpinner.setOnItemSelectedListener(null);
               // This mutates the response list itself. The placeholder sits at index 0, so each
               // real period moves up by one position in the spinner.
               periods.add(0, (new FilterPeriod()).setName("Date"));
               ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(), 2131558700, periods);
               adapter.setDropDownViewResource(2131558697);
               // The selection listener was removed before this adapter swap.
               // SpinnerSetupRunnable, built with the fragment and 0, is posted to run after the
               // current message has finished.
               fragment.periodSpinner.setAdapter(adapter);
               fragment.periodSpinner.post(new SpinnerSetupRunnable(fragment, 0));
            }

            // The page counter advances even when the fragment is detached, so loadWhenReady sees
            // progress whatever the UI state.
            ++filterPresenter.loadedPages;
            LeaderboardPresenter.loadWhenReady(filterPresenter);
            return;
         }
         case 7: {
            List tickets = (List)responseData;
            TeamPresenter presenter = (TeamPresenter)this.target;
            ((TicketsFragment)presenter.view).setRefreshing(false);
            TicketsFragment fragment = (TicketsFragment)presenter.view;
            if (fragment.isAdded()) {
               // The first response creates the adapter and keeps its list as eventItems. Any
               // later response counts as a continuation of that list.
               if (fragment.adapter == null) {
                  fragment.eventItems = tickets;
                  TicketsAdapter ticketsAdapter = new TicketsAdapter(tickets, fragment);
                  fragment.adapter = ticketsAdapter;
                  fragment.recyclerView.setAdapter(ticketsAdapter);
               } else {
                  // Only the first ticket of a later response is used: its transactions are
                  // appended to the last ticket already shown. An empty response list would throw
                  // at get(0).
                  int lastIndex = fragment.eventItems.size() - 1;
                  MyTicket ticket = (MyTicket)tickets.get(0);
                  ((MyTicket)fragment.eventItems.get(lastIndex)).getTicketTransactions().addAll(ticket.getTicketTransactions());
                  TicketsAdapter ticketsAdapter = (TicketsAdapter)fragment.adapter;
                  ArrayList groupRanges = ticketsAdapter.groupRanges;
                  HashMap groupStates = ticketsAdapter.groupStates;
                  // With no group ranges yet, the whole list is refreshed and every selection and
                  // group state is cleared. Otherwise only the last group's range is reported as
                  // changed.
                  if (groupRanges == null) {
                     ticketsAdapter.rebuildGroups();
                     ticketsAdapter.rebuildGroups();
                     ticketsAdapter.notifyDataSetChanged();
                     ticketsAdapter.selections.clear();
                     groupStates.clear();
                  } else {
                     ticketsAdapter.rebuildGroups();
                     // range.left and range.top are passed as the start position and the item
                     // count of the changed range.
                     ItemPositionInfo range = (ItemPositionInfo)ticketsAdapter.groupRanges.get(lastIndex);
                     ticketsAdapter.notifyItemRangeChanged(range.left, range.top);
                  }

                  // Reset the per-item state of the group that received the new transactions.
                  GroupState state = (GroupState)groupStates.get(lastIndex);
                  // The state is created on demand so the clear below never meets null, and the
                  // merged group always ends with no checked items.
                  if (state == null) {
                     state = new GroupState();
                     state.checkedItems = new SparseBooleanArray();
                     groupStates.put(lastIndex, state);
                  }
                  state.checkedItems.clear();
               }
            }
            return;
         }
         default: {
            TicketTransaction transaction = (TicketTransaction)responseData;
            TeamPresenter presenter = (TeamPresenter)this.target;
            ((TicketOrderActivity)presenter.view).setLoading(false);
            TicketOrderActivity activity = (TicketOrderActivity)presenter.view;
            if (!activity.isFinishing()) {
               // A single ticket goes to seat selection for audience index 0. Larger quantities go
               // straight to the summary. Both screens receive the transaction id under
               // "ticket_transaction".
               if (activity.quantity == 1) {
                  long id = transaction.getId();
                  int invalidId = TicketSeatSelectionActivity.INVALID_ID;
                  Intent intent = new Intent(activity, TicketSeatSelectionActivity.class);
                  intent.putExtra("ticket_transaction", id);
                  intent.putExtra("audience_index", 0);
                  activity.startActivity(intent);
               } else {
                  long id = transaction.getId();
                  int flags = TicketOrderSummaryActivity.NO_FLAGS;
                  Intent intent = new Intent(activity, TicketOrderSummaryActivity.class);
                  intent.putExtra("ticket_transaction", id);
                  activity.startActivity(intent);
               }
            }
            return;
         }
      }
   }

   @Override
   public void logEvent(String origin, String name, Bundle params) {
      // Only an empty or null origin is accepted; anything else throws IllegalStateException.
      // Accepted events are recorded under origin "auto" with the name "_err", the current
      // wall-clock time and two true flags.
      boolean empty = TextUtils.isEmpty(origin);
      EventRecorder recorder = (EventRecorder)this.target;
      if (!empty) {
         throw new IllegalStateException("Unexpected call on client side");
      }
      recorder.logEventAt("auto", "_err", params, true, true, System.currentTimeMillis());
   }

   /**
    * The result is ignored. target is itself a RoomRequestViewModel whose target is the
    * ResultSource, so completion is passed two levels down, always with null.
    */
   @Override
   public void onComplete(Object result) {
      ((ResultSource)((RoomRequestViewModel)this.target).target).complete(null);
   }

   /**
    * CompositeProvider supplies the symbol version and the mapping matrix. Codewords are read into
    * one array, sorted into blocks, corrected block by block and then decoded into text. It throws
    * FormatError when the codeword count or the segment data is invalid, and ChecksumError when a
    * block cannot be corrected.
    */
   public DecoderResult decodeMatrix(BitMatrix bitMatrix) throws ChecksumError, FormatError {
      CompositeProvider extractor = new CompositeProvider(bitMatrix);
      SymbolVersion version = (SymbolVersion)extractor.version;
      // The array is sized to the version's total, and the placement walk must fill exactly that
      // many entries.
      int totalCodewords = version.totalCodewords;
      byte[] codewords = new byte[totalCodewords];
      BitMatrix matrix = (BitMatrix)extractor.mappingMatrix;
      int numRows = matrix.getHeight();
      // The cursor starts at row 4, column 0. row and column may go past the symbol edges, which
      // is why every diagonal read is bounds-checked.
      int row = 4;
      int column = 0;
      int index = 0;
      boolean corner1Read = false;
      boolean corner2Read = false;
      boolean corner3Read = false;
      boolean corner4Read = false;
      int numColumns;

      // Codewords are placed diagonally; the four corner patterns are read separately.
      do {
         numColumns = matrix.getWidth();
         // Each corner pattern is read at most once, guarded by its flag, and only when the cursor
         // reaches one exact position and the width condition holds.
         if (row == numRows && column == 0 && !corner1Read) {
            int value = 0;
            // Eight modules are packed most significant bit first. For example, modules
            // 1,0,1,0,0,0,0,1 give 0b10100001 = 161, which is stored as the byte -95.
            value = (value << 1) | (extractor.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
            codewords[index++] = (byte)value;
            // After a corner read the cursor moves one diagonal step, as though a normal codeword
            // had been read there.
            row -= 2;
            column += 2;
            corner1Read = true;
         } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
            int value = 0;
            value = (value << 1) | (extractor.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
            codewords[index++] = (byte)value;
            row -= 2;
            column += 2;
            corner2Read = true;
         } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
            int value = 0;
            value = (value << 1) | (extractor.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
            codewords[index++] = (byte)value;
            row -= 2;
            column += 2;
            corner3Read = true;
         } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
            int value = 0;
            value = (value << 1) | (extractor.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
            value = (value << 1) | (extractor.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
            codewords[index++] = (byte)value;
            row -= 2;
            column += 2;
            corner4Read = true;
         } else {
            BitMatrix readMatrix;
            // Sweep upward-right.
            while (true) {
               // readMatrix marks modules already consumed, so a set position is skipped and no
               // codeword is read twice.
               readMatrix = (BitMatrix)extractor.readMatrix;
               if (row < numRows && column >= 0 && !readMatrix.get(column, row)) {
                  codewords[index++] = (byte)extractor.readCodewordAt(row, column, numRows, numColumns);
               }
               int nextRow = row - 2;
               int nextColumn = column + 2;
               if (nextRow < 0 || nextColumn >= numColumns) {
                  break;
               }
               row = nextRow;
               column = nextColumn;
            }
            // Moving one row up and five columns right places the cursor at the start of the
            // downward sweep.
            row--;
            column += 5;
            // Sweep downward-left.
            while (true) {
               if (row >= 0 && column < numColumns && !readMatrix.get(column, row)) {
                  codewords[index++] = (byte)extractor.readCodewordAt(row, column, numRows, numColumns);
               }
               int nextRow = row + 2;
               int nextColumn = column - 2;
               if (nextRow >= numRows || nextColumn < 0) {
                  break;
               }
               row = nextRow;
               column = nextColumn;
            }
            // Moving five rows down and one column left sets up the next upward sweep. The outer
            // loop continues until both coordinates are past the symbol.
            row += 5;
            column--;
         }
      } while (row < numRows || column < numColumns);

      // Any mismatch between the placement walk and the version's codeword count means the matrix
      // does not fit the version.
      if (index != version.totalCodewords) {
         throw FormatError.instance();
      }

      ErrorBlocks ecBlocks = version.ecBlocks;
      BlockSpec[] blockSpecs = (BlockSpec[])ecBlocks.blocks;
      int totalBlocks = 0;
      // Each BlockSpec contributes count blocks of the same size.
      for (BlockSpec spec : blockSpecs) {
         totalBlocks += spec.count;
      }

      CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
      int ecCodewords = ecBlocks.ecCodewords;
      int blockCount = 0;
      for (BlockSpec spec : blockSpecs) {
         for (int n = 0; n < spec.count; n++) {
            int dataCodewords = spec.dataCodewords;
            // Each block holds its data codewords followed by the shared number of
            // error-correction codewords.
            blocks[blockCount] = new CodewordBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
            blockCount++;
         }
      }

      // Interleaved codewords are distributed back over the blocks.
      int longerBlocksNumDataCodewords = blocks[0].codewords.length - ecCodewords;
      // For example, with 2 blocks of 5 data and 7 error-correction codewords: longer is 5 and
      // shorter is 4. The first loop takes 8 codewords, the next loop takes 2 for index 4, and the
      // last loop takes 14 for indices 5 to 11, for a total of 24.
      int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
      int offset = 0;
      for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
         for (int j = 0; j < blockCount; j++) {
            blocks[j].codewords[i] = codewords[offset++];
         }
      }

      // For version 24, only the first 8 blocks get the extra data codeword. In the
      // error-correction loop, reading starts at block 8 and wraps around, and blocks after index
      // 7 write one slot earlier because they are one data codeword shorter.
      boolean specialVersion = version.number == 24;
      int numLongerBlocks = specialVersion ? 8 : blockCount;
      for (int j = 0; j < numLongerBlocks; j++) {
         blocks[j].codewords[shorterBlocksNumDataCodewords] = codewords[offset++];
      }

      int maxLength = blocks[0].codewords.length;
      for (int i = longerBlocksNumDataCodewords; i < maxLength; i++) {
         for (int j = 0; j < blockCount; j++) {
            int blockIndex = specialVersion ? (j + 8) % blockCount : j;
            int position = specialVersion && blockIndex > 7 ? i - 1 : i;
            blocks[blockIndex].codewords[position] = codewords[offset++];
         }
      }

      // Every interleaved codeword must land in exactly one block slot.
      if (offset != totalCodewords) {
         throw new IllegalArgumentException();
      }

      int totalDataCodewords = 0;
      for (int n = 0; n < totalBlocks; n++) {
         totalDataCodewords += blocks[n].dataCount;
      }

      byte[] resultBytes = new byte[totalDataCodewords];
      for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
         CodewordBlock block = blocks[blockIndex];
         byte[] blockCodewords = block.codewords;
         int dataCount = block.dataCount;
         int length = blockCodewords.length;
         int[] codewordInts = new int[length];
         // Signed bytes become 0 to 255, so -95 becomes 161 before correction.
         for (int n = 0; n < length; n++) {
            codewordInts[n] = blockCodewords[n] & 0xff;
         }

         // The correction runs on the int copy, with the block's error-correction codeword count.
         // A Reed-Solomon failure in any block aborts the whole decode.
         try {
            ((MultiCallback)this.target).correctErrors(codewordInts, blockCodewords.length - dataCount);
         } catch (ReedSolomonException e) {
            throw ChecksumError.instance();
         }

         // Only the corrected data part is copied back; the error-correction codewords are not
         // used again.
         for (int n = 0; n < dataCount; n++) {
            blockCodewords[n] = (byte)codewordInts[n];
         }
         for (int n = 0; n < dataCount; n++) {
            // The data is interleaved again: byte n of block b goes to n * totalBlocks + b. With 2
            // blocks, byte 3 of block 1 lands at index 7.
            resultBytes[n * totalBlocks + blockIndex] = blockCodewords[n];
         }
      }

      BitSource bits = new BitSource(resultBytes);
      StringBuilder result = new StringBuilder(100);
      StringBuilder resultTrailer = new StringBuilder(0);
      ArrayList byteSegments = new ArrayList<>(1);
      // mode 2 is the ASCII decoder. mode 1 stops decoding. Any other value selects a segment
      // decoder through GlAttribType.ordinalOf.
      int mode = 2;

      do {
         if (mode == 2) {
            // nextMode stays 6 only when byte 240 exits the loop, because every other exit assigns
            // it.
            int nextMode = 6;
            boolean upperShift = false;
            asciiLoop:
            while (true) {
               int oneByte = bits.readBits(8);
               // A zero byte is never valid here.
               if (oneByte == 0) {
                  throw FormatError.instance();
               }
               // Bytes 1 to 128 give the character value minus one: 66 gives 'A'. After an upper
               // shift, 128 is added, so 66 gives char 193. The loop then returns to the outer
               // loop with mode 2.
               if (oneByte <= 128) {
                  if (upperShift) {
                     oneByte += 128;
                  }
                  result.append((char)(oneByte - 1));
                  nextMode = 2;
                  break;
               }
               // 129 selects mode 1, which ends the outer loop and ignores any remaining data.
               if (oneByte == 129) {
                  nextMode = 1;
                  break;
               }
               // Bytes 130 to 229 give a two-digit number: 135 gives "05" and 229 gives "99".
               if (oneByte <= 229) {
                  int value = oneByte - 130;
                  if (value < 10) {
                     result.append('0');
                  }
                  result.append(value);
               } else {
                  switch (oneByte) {
                     // 230, 231, 238 and 239 select another segment decoder through nextMode. 232
                     // appends GS (0x1D). 233, 234 and 241 are skipped. 235 applies to the next
                     // character only.
                     case 230:
                        nextMode = 3;
                        break asciiLoop;
                     case 231:
                        nextMode = 7;
                        break asciiLoop;
                     case 232:
                        result.append('\u001d');
                        break;
                     case 233:
                     case 234:
                     case 241:
                        break;
                     case 235:
                        upperShift = true;
                        break;
                     case 236:
                        result.append("");
                        resultTrailer.insert(0, "");
                        break;
                     case 237:
                        result.append("");
                        resultTrailer.insert(0, "");
                        break;
                     case 238:
                        nextMode = 5;
                        break asciiLoop;
                     case 239:
                        nextMode = 4;
                        break asciiLoop;
                     case 240:
                        break asciiLoop;
                     default:
                        // 254 is accepted only as the final byte. Any other unlisted value, such
                        // as 242 to 253 or 255, is a format error.
                        if (oneByte != 254 || bits.available() != 0) {
                           throw FormatError.instance();
                        }
                        break;
                  }
               }
               // Running out of data sets mode 2, and the outer loop's available() check then ends
               // decoding.
               if (bits.available() <= 0) {
                  nextMode = 2;
                  break;
               }
            }
            mode = nextMode;
         } else {
            // Every non-ASCII segment decoder writes into the same result and, when it finishes,
            // returns control to ASCII mode.
            int ordinal = GlAttribType.ordinalOf(mode);
            if (ordinal == 2) {
               // C40 segment.
               int[] cValues = new int[3];
               boolean upperShift = false;
               // shift 0 means the basic set. shift values 1 to 3 select a shift set for the next
               // value only.
               int shift = 0;
               do {
                  // With exactly one byte left, no two-byte group can be formed, so the segment
                  // ends. A leading 254 ends it explicitly.
                  if (bits.available() == 8) {
                     break;
                  }
                  int firstByte = bits.readBits(8);
                  if (firstByte == 254) {
                     break;
                  }
                  // Each pair of bytes unpacks into three values in cValues.
                  SegmentParser.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                  for (int n = 0; n < 3; n++) {
                     int cValue = cValues[n];
                     if (shift != 0) {
                        if (shift != 1) {
                           if (shift != 2) {
                              if (shift != 3) {
                                 throw FormatError.instance();
                              }
                              if (!upperShift) {
                                 // In shift set 3, C40 adds 96, so 1 gives 'a'. With an upper
                                 // shift it adds 224 instead.
                                 result.append((char)(cValue + 96));
                              } else {
                                 result.append((char)(cValue + 224));
                                 upperShift = false;
                              }
                           } else if (cValue >= 27) {
                              if (cValue != 27) {
                                 if (cValue != 30) {
                                    throw FormatError.instance();
                                 }
                                 upperShift = true;
                              } else {
                                 result.append('\u001d');
                              }
                           } else {
                              int character = SegmentParser.C40_SHIFT2_SET[cValue];
                              if (!upperShift) {
                                 result.append((char)character);
                              } else {
                                 result.append((char)(character + 128));
                                 upperShift = false;
                              }
                           }
                        } else if (!upperShift) {
                           // Shift set 1 emits the value itself as a control character; for
                           // example 13 gives a carriage return.
                           result.append((char)cValue);
                        } else {
                           result.append((char)(cValue + 128));
                           upperShift = false;
                        }
                        shift = 0;
                     } else if (cValue < 3) {
                        // Values 0, 1 and 2 choose shift sets 1, 2 and 3. The shift resets after
                        // the next value is used.
                        shift = cValue + 1;
                     } else {
                        // Basic values from 40 up are invalid. Values 3 to 39 are looked up in the
                        // table.
                        if (cValue >= 40) {
                           throw FormatError.instance();
                        }
                        int character = SegmentParser.C40_BASIC_SET[cValue];
                        if (upperShift) {
                           result.append((char)(character + 128));
                           upperShift = false;
                        } else {
                           result.append((char)character);
                        }
                     }
                  }
               } while (bits.available() > 0);
            } else if (ordinal == 3) {
               // Text segment.
               int[] cValues = new int[3];
               // Text follows the C40 structure but uses its own tables. In shift set 3 it also
               // reads a table, where C40 adds an offset.
               boolean upperShift = false;
               int shift = 0;
               do {
                  if (bits.available() == 8) {
                     break;
                  }
                  int firstByte = bits.readBits(8);
                  if (firstByte == 254) {
                     break;
                  }
                  SegmentParser.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                  for (int n = 0; n < 3; n++) {
                     int cValue = cValues[n];
                     if (shift != 0) {
                        if (shift != 1) {
                           if (shift != 2) {
                              if (shift != 3) {
                                 throw FormatError.instance();
                              }
                              // Shift set 3 of Text has only 32 entries, so larger values are
                              // rejected.
                              if (cValue >= 32) {
                                 throw FormatError.instance();
                              }
                              int character = SegmentParser.TEXT_SHIFT3_SET[cValue];
                              if (!upperShift) {
                                 result.append((char)character);
                              } else {
                                 result.append((char)(character + 128));
                                 upperShift = false;
                              }
                           } else if (cValue >= 27) {
                              if (cValue != 27) {
                                 if (cValue != 30) {
                                    throw FormatError.instance();
                                 }
                                 upperShift = true;
                              } else {
                                 result.append('\u001d');
                              }
                           } else {
                              int character = SegmentParser.TEXT_SHIFT2_SET[cValue];
                              if (!upperShift) {
                                 result.append((char)character);
                              } else {
                                 result.append((char)(character + 128));
                                 upperShift = false;
                              }
                           }
                        } else if (!upperShift) {
                           result.append((char)cValue);
                        } else {
                           result.append((char)(cValue + 128));
                           upperShift = false;
                        }
                        shift = 0;
                     } else if (cValue < 3) {
                        shift = cValue + 1;
                     } else {
                        if (cValue >= 40) {
                           throw FormatError.instance();
                        }
                        int character = SegmentParser.TEXT_BASIC_SET[cValue];
                        if (upperShift) {
                           result.append((char)(character + 128));
                           upperShift = false;
                        } else {
                           result.append((char)character);
                        }
                     }
                  }
               } while (bits.available() > 0);
            } else if (ordinal == 4) {
               // ANSI X12 segment.
               int[] cValues = new int[3];
               do {
                  if (bits.available() == 8) {
                     break;
                  }
                  int firstByte = bits.readBits(8);
                  if (firstByte == 254) {
                     break;
                  }
                  SegmentParser.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                  for (int n = 0; n < 3; n++) {
                     int cValue = cValues[n];
                     // X12 maps 0 to CR, 1 to '*', 2 to '>' and 3 to space. 4 to 13 give '0' to
                     // '9' (4 + 44 = 48), and 14 to 39 give 'A' to 'Z' (14 + 51 = 65). Values from
                     // 40 up are errors.
                     if (cValue == 0) {
                        result.append('\r');
                     } else if (cValue == 1) {
                        result.append('*');
                     } else if (cValue == 2) {
                        result.append('>');
                     } else if (cValue == 3) {
                        result.append(' ');
                     } else if (cValue < 14) {
                        result.append((char)(cValue + 44));
                     } else {
                        if (cValue >= 40) {
                           throw FormatError.instance();
                        }
                        result.append((char)(cValue + 51));
                     }
                  }
               } while (bits.available() > 0);
            } else if (ordinal == 5) {
               // EDIFACT segment.
               edifactLoop:
               while (bits.available() > 16) {
                  // Each pass reads four 6-bit values, which is three bytes, while more than 16
                  // bits remain.
                  for (int n = 0; n < 4; n++) {
                     int edifactValue = bits.readBits(6);
                     // 31 ends the segment. The rest of the current byte is skipped to realign,
                     // for example 2 bits when the bit offset is 6.
                     if (edifactValue == 31) {
                        int bitsLeft = 8 - bits.getBitOffset();
                        if (bitsLeft != 8) {
                           bits.readBits(bitsLeft);
                        }
                        break edifactLoop;
                     }
                     // Values with bit 0x20 clear get 0x40 added, so 1 gives 'A'. Values such as
                     // 0x30 keep their value and give '0'.
                     if ((edifactValue & 0x20) == 0) {
                        edifactValue |= 0x40;
                     }
                     result.append((char)edifactValue);
                  }
                  if (bits.available() <= 0) {
                     break;
                  }
               }
            } else {
               // Any ordinal outside 2 to 6 cannot be decoded.
               if (ordinal != 6) {
                  throw FormatError.instance();
               }
               // Base 256 segment.
               int codewordPosition = bits.getByteOffset();
               int firstByte = bits.readBits(8);
               int position = codewordPosition + 2;
               int count = SegmentParser.unrandomize255(firstByte, codewordPosition + 1);
               // A length of 0 means the segment runs to the end of the data.
               if (count == 0) {
                  count = bits.available() / 8;
               } else if (count >= 250) {
                  count -= 249;
                  int secondByte = bits.readBits(8);
                  codewordPosition += 3;
                  count = count * 250 + SegmentParser.unrandomize255(secondByte, position);
                  position = codewordPosition;
               }
               if (count < 0) {
                  throw FormatError.instance();
               }

               byte[] segmentBytes = new byte[count];
               for (int n = 0; n < count; n++, position++) {
                  // A declared length longer than the remaining data is a format error, not a
                  // short segment.
                  if (bits.available() < 8) {
                     throw FormatError.instance();
                  }
                  segmentBytes[n] = (byte)SegmentParser.unrandomize255(bits.readBits(8), position);
               }

               // The raw bytes are kept as a byte segment, and the same bytes are appended as
               // ISO-8859-1 text, one character per byte.
               byteSegments.add(segmentBytes);
               try {
                  result.append(new String(segmentBytes, "ISO8859_1"));
               } catch (UnsupportedEncodingException e) {
                  throw new IllegalStateException(
                          "Platform does not support required encoding: " + e
                  );
               }
            }
            mode = 2;
         }
      } while (mode != 1 && bits.available() > 0);

      // The trailer always comes after all decoded text.
      if (resultTrailer.length() > 0) {
         result.append(resultTrailer);
      }

      String text = result.toString();
      // The segment list is null when no Base 256 segment was found, not an empty list.
      ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
      return new DecoderResult(resultBytes, text, segments, null);
   }

   /**
    * All five arguments are forwarded unchanged to the target ResponseHandler.
    */
   @Override
   public void onFailure(String source, int status, IOException error, byte[] body, Map headers) {
      ((ResponseHandler)this.target).handleResponse(source, status, error, body, headers);
   }

   /**
    * Each call builds a new ContextFactory from the held context, a new WallTimeSource and
    * TimerConfig(9).
    */
   @Override
   public Object get() {
      return new ContextFactory(
              (Context) ((AppContextHolder) this.target).context,
              new WallTimeSource(),
              new TimerConfig(9)
      );
   }

   /**
    * The whole handling runs under the controller's monitor, so concurrent uncaught exceptions are
    * processed one at a time. The calling thread blocks until the submitted UncaughtExceptionTask
    * finishes. A timeout and other failures are only logged, never rethrown.
    */
   public void recordUncaught(SettingsSource settings, Thread thread, Throwable error) {
      CrashController controller = (CrashController)this.target;
      synchronized(controller) {
         String message = String.format("Handling uncaught exception \"%s\" from thread %s", error, thread.getName());
         // Level 3 is Log.DEBUG, so the message is only built into the log when debug output is
         // enabled for the tag.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         // The timestamp is taken before submission, so the task records when handling began
         // rather than when it ran.
         long timestamp = System.currentTimeMillis();
         Result<?> task = controller.backgroundWorker.queue.submit(new UncaughtExceptionTask(controller, timestamp, error, thread, settings));

         try {
            TaskUtils.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }

   /**
    * kind 7 calls the fragment's onError, while onError(String) calls showError. Kinds other than
    * 6 and 7 ignore the failure.
    */
   @Override
   public void onFailure(String message) {
      switch (this.kind) {
         case 6: {
            LeaderboardPresenter filterPresenter = (LeaderboardPresenter)this.target;
            ((TicketsFragment)filterPresenter.view).setRefreshing(false);
            ((TicketsFragment)filterPresenter.view).showError(message);
            return;
         }
         case 7: {
            TeamPresenter presenter = (TeamPresenter)this.target;
            ((TicketsFragment)presenter.view).setRefreshing(false);
            ((TicketsFragment)presenter.view).onError(message);
            return;
         }
         default:
            return;
      }
   }

   /**
    * Level 1 maps to verbose, 2 to the error channels, 4 to debug and 5 to the warning channels.
    * Any other level, 3 included, maps to info.
    */
   public void dispatchEvent(int level, String format, List args, boolean monitored, boolean reported) {
      BaseComponent component = (LogComponent)this.target;
      EventLog log;
      LogChannel channel;
      switch (level - 1) {
         case 0:
            log = ((AnalyticsRuntime)component.backing).log;
            AnalyticsRuntime.checkInitialized(log);
            channel = log.verbose;
            break;
         case 1:
            log = ((AnalyticsRuntime)component.backing).log;
            AnalyticsRuntime.checkInitialized(log);
            // monitored takes priority over reported. For example, monitored=true with
            // reported=false still picks the monitored channel.
            if (monitored) {
               channel = log.monitoredError;
            } else if (!reported) {
               channel = log.unreportedError;
            } else {
               channel = log.error;
            }
            break;
         case 3:
            log = ((AnalyticsRuntime)component.backing).log;
            AnalyticsRuntime.checkInitialized(log);
            channel = log.debug;
            break;
         case 4:
            log = ((AnalyticsRuntime)component.backing).log;
            AnalyticsRuntime.checkInitialized(log);
            if (monitored) {
               channel = log.monitoredWarning;
            } else if (!reported) {
               channel = log.unreportedWarning;
            } else {
               channel = log.warning;
            }
            break;
         default:
            log = ((AnalyticsRuntime)component.backing).log;
            AnalyticsRuntime.checkInitialized(log);
            channel = log.info;
      }

      // One to three arguments use the matching overload; logThree takes the format first. With
      // zero or more than three arguments, only the format is logged and the arguments are
      // dropped.
      switch (args.size()) {
         case 1:
            channel.logOne(args.get(0), format);
            break;
         case 2:
            channel.logTwo(args.get(0), args.get(1), format);
            break;
         case 3:
            channel.logThree(format, args.get(0), args.get(1), args.get(2));
            break;
         default:
            channel.log(format);
      }
   }

   /**
    * The calling thread must be the worker thread, and nothing is recorded while the runtime is
    * disabled.
    */
   public void recordAppEvent(String origin, Bundle params) {
      AnalyticsRuntime runtime = (AnalyticsRuntime)this.target;
      WorkerScheduler worker = runtime.worker;
      AnalyticsRuntime.checkInitialized(worker);
      worker.checkOnWorker();
      if (!runtime.isDisabled()) {
         String uri;
         // Empty params produce no URI, so nothing is stored and any earlier URI and time remain.
         if (params.isEmpty()) {
            uri = null;
         } else {
            // An empty origin becomes "auto". For example, params {a="1"} with an empty origin
            // build "auto?a=1".
            String path = true == origin.isEmpty() ? "auto" : origin;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }
            uri = builder.build().toString();
         }

         if (!TextUtils.isEmpty(uri)) {
            PreferenceStore preferences = runtime.preferences;
            AnalyticsRuntime.checkPrepared(preferences);
            // The URI is stored first, then the current time, which the two session methods below
            // read.
            preferences.storedUri.set(uri);
            long currentTimeMillis = System.currentTimeMillis();
            preferences.storedUriTime.set(currentTimeMillis);
         }
      }
   }

   /**
    * Returns true only for a positive stored time, so a store that has never saved a URI counts as
    * having none.
    */
   public boolean hasStoredTimestamp() {
      PreferenceStore preferences = ((AnalyticsRuntime)this.target).preferences;
      AnalyticsRuntime.checkPrepared(preferences);
      return preferences.storedUriTime.get() > 0L;
   }

   /**
    * Without a stored time this is never expired. For example, stored at 1000 with now at 5000 and
    * a maximum age of 3000: the elapsed 4000 exceeds 3000, so it returns true.
    */
   public boolean isSessionExpired() {
      if (!this.hasStoredTimestamp()) {
         return false;
      }
      AnalyticsRuntime runtime = (AnalyticsRuntime)this.target;
      long currentTimeMillis = System.currentTimeMillis();
      PreferenceStore preferences = runtime.preferences;
      AnalyticsRuntime.checkPrepared(preferences);
      long elapsed = currentTimeMillis - preferences.storedUriTime.get();
      ConfigFlag flag = ConfigFlags.URI_MAX_AGE;
      return elapsed > runtime.config.getLong((String)null, flag);
   }

   /**
    * This form is the one decodeMatrix needs: target becomes the MultiCallback over GF_256 that
    * corrects each block.
    */
   public RoomRequestViewModel() {
      this.kind = 9;
      this.target = new MultiCallback(3, GaloisField.GF_256);
   }
}
