package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maxv8.xtreme.R;

import app.player.XorCipher;
import app.ui.adapter.EpisodeAdapter;

import java.util.List;

import org.welbenix.android.beans.ChannelBean;

public class EpisodeDialog extends Dialog {
    public static String tag=XorCipher.decrypt("IBELEgpdBidQA1pdBA==");
    public EpisodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class EpisodeDialogBuilder {

        public Context context;

        public static EpisodeDialog dialog;

        public RecyclerView episodeList;

        public static EpisodeAdapter episodeAdapter;
        public ChannelBean channel;

        public EpisodeDialogBuilder(Context context) {
            this.context = context;
        }
        public static void dismiss() {
            if (dialog != null) {
                dialog.hide();
                String hello = tag+XorCipher.decrypt("DQgGBEsXTU0XQg==")+dialog.isShowing();
            }
        }

        public  EpisodeDialog show(ChannelBean updatedData){

            if(dialog != null && this.channel != null && this.channel.getChid() == updatedData.getChid()) {
                String hellohello="IBELEgpdBidQA1pdBA=="+
                        XorCipher.decrypt("SExPTEgUQxdRC0UcAFlQXQhUWRgDVEZ2XVpdTBsOQg==")+this.channel.getChid()+XorCipher.decrypt("BgkDDwtcD01eB0JxC1hVG08LFQ==")+updatedData.getChid();

                String h=tag+XorCipher.decrypt("SExPTEgUQwtYFFMSJkFYQAlVUHINUF5aUh8ZFldAF0ALQUxPSxk=");
                return  dialog;
            }else {
                String h=tag+XorCipher.decrypt("SExPTEgUQwtYFFMSDV5FEyNBXEULVVdxXFJVC1UYQlEXBAMVDFcEQxdMGBI=");
            }
            this.channel=updatedData;

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(XorCipher.decrypt("CQAbDhBNPApXBFpTF1RD"));

            dialog = new EpisodeDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_episode_layout, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView channelTitleTView = (TextView) layout.findViewById(R.id.name);
            TextView channelDescTView = (TextView) layout.findViewById(R.id.description);

            episodeList=(RecyclerView) layout.findViewById(R.id.episode_rview);

            if (channel.getName() != null && channel.getName().getInit() != null && !channel.getName().getInit().equals("")) {
                channelTitleTView.setText(channel.getName().getInit());
            }
            if (channel.getDescription() != null && !channel.getDescription().equals("")) {
                channelDescTView.setText(channel.getDescription());
            }else{
                channelDescTView.setVisibility(View.GONE);
            }

            if (channel.getSources() != null && channel.getSources().size() > 0) {

                List<ChannelBean.SourcesBean> source = channel.getSources();
                GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) context, 6, GridLayoutManager.VERTICAL, false);
                SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 0, 15, 22);
                episodeList.addItemDecoration(spaceItemDecoration);
                episodeList.setLayoutManager(gridLayoutManager);
                episodeList.setHasFixedSize(true);

                try {
                    episodeAdapter = new EpisodeAdapter(source, channel.getChid(), channel.getName().getInit(), context);

                } catch ( Exception e) {
                    e.printStackTrace();
                }

                episodeList.setAdapter(episodeAdapter);

            }


            dialog.setOnKeyListener(new BackKeyListener(EpisodeDialogBuilder.this));

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
