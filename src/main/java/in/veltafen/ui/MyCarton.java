/*
 * Shows a cartoon character with a speech bubble. The side is picked at random, and a static
 * counter rotates through character indices. The constructor picks texture and message through
 * getCartonImage, builds the bubble image and a centered white label, and stacks them in an inner
 * group under the character. The whole group then slides up from below, the bubble grows from a
 * small scale once the slide ends, and after ten seconds the bubble pulses forever. All sizes are
 * fractions of the given width and height, except the inner group, which is sized from the screen.
 */
package in.veltafen.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;

import java.util.Random;

public class MyCarton extends Group{
	private Image dialogBox;
	private Random random=new Random();
	private Label dialogLabel;
	private boolean isCartonLeftSide;
	private Image characterImage;
	private String message="";
	/**
	 * The counter is static, so consecutive cartoons across all instances continue the rotation
	 * instead of restarting it.
	 */
	private static int cartonNumber=0;
	private int cartonSizesToUse;
	private Group dailogGroup;
	private int fromCartonSize;
	public MyCarton(float width, float height,boolean isWin, int fromCartonSize, int cartonSizesToUse) {
		setSize(width,height);
		this.cartonSizesToUse=cartonSizesToUse;
		this.fromCartonSize=fromCartonSize;
		
		isCartonLeftSide=random.nextBoolean();
		// The counter wraps only once cartonNumber - 1 reaches cartonSizesToUse, which gives
		// cartonSizesToUse + 1 offsets. With cartonSizesToUse 3 and fromCartonSize 4, offsets 0 to
		// 3 give indices 4 to 7, and index 7 falls to the default case.
		if((cartonNumber-1)>=cartonSizesToUse){
			cartonNumber=0;
		}
		// getCartonImage also sets message as a side effect, so it must run before the label is
		// built from message.
		characterImage=new Image(getCartonImage(this.fromCartonSize+cartonNumber++,isCartonLeftSide,isWin));
		characterImage.setSize(getWidth(), getHeight());
		 
		dialogBox=new Image(getDialogBoxTexture(isCartonLeftSide));
		// The bubble is 60% by 70% of the group and sits at 92% of its height, above the
		// character. Its x is 5% on the left side and 40% on the right side.
		dialogBox.setSize(getWidth()*0.6f,getHeight()*0.7f);
		if(isCartonLeftSide){
			dialogBox.setPosition(getWidth()*0.05f,getHeight()*0.92f);
		}else{
			dialogBox.setPosition(getWidth()*0.4f,getHeight()*0.92f);
		}
		
		
		dailogGroup=new Group();
		dailogGroup.addActor(dialogBox);
		
		CommonAssets.dialogBoxFontLabelStyle.font.setColor(Color.WHITE);
		Label.LabelStyle styleWhite = new Label.LabelStyle(CommonAssets.dialogBoxFontLabelStyle.font ,Color.WHITE);
		dialogLabel=new Label(message,styleWhite);
		// The label's y is the bubble's y times 1.1, not offset by its height. For a group height
		// of 100, the bubble sits at 92 and the label at 101.2.
		dialogLabel.setBounds(dialogBox.getX(), dialogBox.getY()*1.1f,dialogBox.getWidth(), dialogBox.getHeight());
		dialogLabel.setAlignment(Align.center);
		dailogGroup.addActor(dialogLabel);
		addActor(dailogGroup);
		addActor(characterImage);
		
		// animateCarton runs before the inner group is sized. The origins set just below replace
		// the one it sets, and they are in effect when the actions first run.
		animateCarton();
		
		dailogGroup.setSize(AppSettings.SCREEN_W*0.6f, AppSettings.SCREEN_H*0.6f);
	
		if(isCartonLeftSide){	
			// Left side: the origin is the center of the resized inner group, 0.3 of screen width
			// and 0.3 of screen height.
			dailogGroup.setOrigin(dailogGroup.getX()+dailogGroup.getWidth()/2, dailogGroup.getY()+dailogGroup.getHeight()/2);			
			// One loop settles to 1, grows slightly, squeezes to 0.85, rebounds, returns to 1 and
			// pauses. That is about 1.61 s per cycle, after a 10 s wait that outlasts the 2 s
			// intro.
			dailogGroup.addAction(Actions.sequence(Actions.delay(10),
					Actions.forever(Actions.sequence(
							Actions.scaleTo(1, 1, 0.1f, Interpolation.swingOut)
							,Actions.scaleTo(1.01f, 1.01f, 0.51f)
							,Actions.scaleTo(0.85f, 0.85f, 0.21f)
							,Actions.scaleTo(1.01f, 1.01f, 0.21f)
							,Actions.scaleTo(0.95f, 0.95f, 0.11f)
							,Actions.scaleTo(1f, 1f, 0.07f)
							,Actions.delay(0.4f)
							))));
			
		}else{			
			// Right side: the pivot x is screen width / 1.5, about 0.67 of screen width, right of
			// the center.
			dailogGroup.setOrigin(AppSettings.SCREEN_W/1.5f, dailogGroup.getY()+dailogGroup.getHeight()/2);			
			dailogGroup.addAction(Actions.sequence(Actions.delay(10),
					Actions.forever(Actions.sequence(
							Actions.scaleTo(1, 1, 0.1f, Interpolation.swingOut)
							,Actions.scaleTo(1.01f, 1.01f, 0.51f)
							,Actions.scaleTo(0.85f, 0.85f, 0.21f)
							,Actions.scaleTo(1.01f, 1.01f, 0.21f)
							,Actions.scaleTo(0.95f, 0.95f, 0.11f)
							,Actions.scaleTo(1f, 1f, 0.07f)
							,Actions.delay(0.4f)
							))));
		}
			
	}

	private void animateCarton() {
		// posY is captured during construction, so the slide always ends at that y. A position the
		// caller sets later is overridden when the move runs.
		final float posY=getY();
		// Placing the group at minus its own height puts its top edge at y 0, just below the
		// bottom edge of its parent.
		setY(-getHeight());
		dailogGroup.setVisible(false);
		// The bubble starts at 18% scale so it can grow to full size after the slide.
		dailogGroup.setScale(0.18f);
		dailogGroup.setVisible(true);
	
		
			if(isCartonLeftSide){
				
				dailogGroup.setOrigin(AppSettings.SCREEN_W,dailogGroup.getHeight()*0.25f);
				
			}else{
				
				dailogGroup.setOrigin(0f, dailogGroup.getHeight()*0.25f);
			}
			
		// The custom action starts the bubble's scale-up only after the one-second slide, and
		// returns true so it finishes in the same frame.
		addAction(Actions.sequence(Actions.moveTo(getX(),posY, 1f,Interpolation.swingOut),new Action(){
			@Override
			public boolean act(float delta) {
				dailogGroup.addAction(Actions.scaleTo(1, 1,1f,Interpolation.swingIn)	);
				return true;
			}}));
	}

	private TextureRegion getDialogBoxTexture(boolean isLeftSide) {
		
			if(isLeftSide){
				return CommonAssets.dialougeTexture;
				
			}else{
				return CommonAssets.dialougeTextureFlip;
			}	
		
	}

	/**
	 * cartonIndex picks only texture and message. Cases 0-3 use lose textures and cases 4 and up use
	 * win textures, whatever isWin says. Any value above 6 or below 0 gets the default pair.
	 */
	private TextureRegion getCartonImage(int cartonIndex,boolean isLeftSide, boolean isWin) {
	
		switch(cartonIndex){
		case 0: 
			if(isWin){
				this.message="Tumhari win se\n Hum bahut hi \nconfusiya \ngaya hoon";
			}else{
				this.message="Tum Bahut hi \nconfusiya\n gaye ho !!!";
			}
			if(isLeftSide){
				return CommonAssets.charLooseTexture1;
			}else{
				return CommonAssets.charLooseTexture1Flip;
			}
		case 1:
			if(isWin){
				this.message="Rishte mein toh \ntum humare \nbaap lagte ho";
			}else{
				this.message="Hum jahan khade\n ho jaate hain...\nwahin log haarne \nlag jaate hain";
			}
			if(isLeftSide){
				return CommonAssets.charLooseTexture2;
			}else{
				return CommonAssets.charLooseTexture2Flip;
			}
		case 2:
			if(isWin){
				this.message="Bahut yaraana \nlagta hai \nis game se  ";
			}else{
				this.message="Tera kya\n hoga\n Kaalia?";
			}
			if(isLeftSide){
				return CommonAssets.charLooseTexture3;
			}else{
				return CommonAssets.charLooseTexture3Flip;
			}
		case 3:if(isWin){
				this.message="Understand! \nyou better \nunderstand";
			}else{
				this.message="Mind it \nand\n play again";
			}
			if(isLeftSide){
				return CommonAssets.charLooseTexture4;
			}else{
				return CommonAssets.charLooseTexture4Flip;
			}
		
			//Start to look like a winner	
		case 4:
			if(isWin){
				this.message="Jab tak sooraj\n chand rahega \ntum aise hi \njeetega";
			}else{
				this.message="Ye kya locha\n hai bhai\n dobaara khel";
			}
			if(isLeftSide){
				return CommonAssets.charWinTexture1;
			}else{
				return CommonAssets.charWinTexture1Flip;
			}
		case 5:
			if(isWin){
				this.message="Mogambo\n khush\n hua";
			}else{
				this.message="Mogambo\n Nakhush \nhua";
			}if(isLeftSide){
				return CommonAssets.charWinTexture2;
			}else{
				return CommonAssets.charWinTexture2Flip;
			}
		case 6:
			if(isWin){
				this.message="Aaj zindagi mein \npehli baar..Sher \nKhan ki sher se \ntakkar hui hai";
			}else{
				this.message="Is GAME mein \nnaye ho\n saheb? ";
			}
			if(isLeftSide){
				return CommonAssets.charWinTexture3;
			}else{
				return CommonAssets.charWinTexture3Flip;
			}
		default:
			if(isWin){
				this.message="Tum yahan ke\n bollywood \npanday ho kya?";
			}else{
				this.message="There izz always\n a first time \nalways \na next time";
			}
			if(isLeftSide){
				return CommonAssets.charWinTexture4;
			}else{
				return CommonAssets.charWinTexture4Flip;
			}	
		}
	}

}
